// Stand-in for Mojang's DataFixerUpper Codec (not served by Maven Central): only what feature configurations name.
package com.mojang.serialization;

public interface Codec<A> {
	/**
	 * This stub has no encode or decode, unlike the library's unit codec.
	 */
	static <A> Codec<A> unit(A value) {
		return new Codec<>() {
		};
	}
}
