// Stand-in for the emojicon library (com.rockerhieu.emojicon): the faces set, U+1F600 to U+1F629.
package com.rockerhieu.emojicon.emoji;

public class People {

	public static final Emojicon[] DATA = new Emojicon[0x2a];

	static {
		for (int i = 0; i < DATA.length; i++) {
			DATA[i] = new Emojicon(0x1f600 + i);
		}
	}
}
