/*
 * Keeps one shared pinyin output format and converts strings character by character with pinyin4j,
 * so contact names can be sorted and searched by their Latin spelling.
 */
package com.fendevex.sortlistview;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells Chinese characters in pinyin (lower case, no tones, "v" for "ü"); other characters stay
 * as they are.
 */
public class CharacterParser {

	private static CharacterParser mInstance = null;

	private HanyuPinyinOutputFormat mFormat = null;

	private CharacterParser() {
		mFormat = new HanyuPinyinOutputFormat();
		mFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		mFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
	}

	/**
	 * Synchronized so that two threads asking at the same first moment still share a single
	 * instance.
	 */
	public static synchronized CharacterParser getInstance() {
		if (mInstance == null) {
			mInstance = new CharacterParser();
		}
		return mInstance;
	}

	/**
	 * For example "张三" gives "zhangsan" and "Tom 1" stays "Tom 1". A character with several
	 * readings takes the first.
	 */
	public String getSpelling(String chs) {
		StringBuilder _Buffer = new StringBuilder();
		// chs must not be null, and an empty string gives an empty result. Each Chinese character
		// adds its whole syllable, so "女" gives "nv" with the WITH_V setting.
		for (int i = 0; i < chs.length(); i++) {
			char _Char = chs.charAt(i);
			String[] _Pinyins = null;
			try {
				_Pinyins = PinyinHelper.toHanyuPinyinStringArray(_Char, mFormat);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				// On a format error _Pinyins stays null, so the character is kept as it is.
				e.printStackTrace();
			}
			if (_Pinyins != null && _Pinyins.length > 0) {
				_Buffer.append(_Pinyins[0]);
			} else {
				_Buffer.append(_Char);
			}
		}
		return _Buffer.toString();
	}
}
