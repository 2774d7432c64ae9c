// Stand-in for the emojicon library (com.rockerhieu.emojicon): one emoji, kept as its text.
package com.rockerhieu.emojicon.emoji;

public class Emojicon {

	private String mEmoji;

	Emojicon(int codePoint) {
		mEmoji = new String(Character.toChars(codePoint));
	}

	public String getEmoji() {
		return mEmoji;
	}
}
