/*
 * Builds a contact invite screen for one class. The constructor reads every phone-number row from
 * the device contacts into myContactList. initSortListView then loads the class's saved invite
 * list from the database, converts the contacts into sorted SortModel rows and hands both to a
 * SortAdapter. Typing in the search field filters those rows, the side bar jumps to a letter's
 * section, and the invite button sends a share SMS to the typed number. saveInviteList writes the
 * invite list, the same object passed to the adapter, back under the class ID.
 */
package com.fendevex.pager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.adapter.ContactInviteAdapter;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.datamanager.SendShareSMSData;
import com.fendevex.sortlistview.CharacterParser;
import com.fendevex.sortlistview.PinyinComparator;
import com.fendevex.sortlistview.SideBar;
import com.fendevex.sortlistview.SortAdapter;
import com.fendevex.sortlistview.SortModel;
import com.fendevex.view.ContactInviteView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactInvitePager implements IPager {
	private ContactInviteView mContactInviteView = null;
	private ContactInviteAdapter mContactInviteAdapter = null;
	private Context mContext = null;
	private ContactInvitePagerCallBack mmContactInvitePagerCallBack = null;
	private SortAdapter adapter;
	private CharacterParser characterParser;
	private List<SortModel> SourceDateList;
	private PinyinComparator pinyinComparator;

	private List<String> mInviteList = null;
	private List<MyContact> myContactList;
	private SendShareSMSData mSendShareSMSData = null;
	private long mClassID = -1;
	private static final int PHONES_CONTACT_ID_INDEX = 2;
	private static final int PHONES_NUMBER_INDEX = 1;
	/**
	 * Positions in this projection are display name 0, number 1 and contact ID 2; the three index
	 * constants must follow that order.
	 */
	private static final String[] PHONES_PROJECTION = new String[] {
			Phone.DISPLAY_NAME, Phone.NUMBER, Phone.CONTACT_ID };
	private static final int PHONES_DISPLAY_NAME_INDEX = 0;

	public ContactInvitePager(Context pContext, long pClassID,
			ContactInvitePagerCallBack pContactInvitePagerCallBack) {
		this.mContext = pContext;
		this.mmContactInvitePagerCallBack = pContactInvitePagerCallBack;
		myContactList = new ArrayList<MyContact>();

		mSendShareSMSData = new SendShareSMSData(mSendShareSMSDataCallback);
		mContactInviteAdapter = new ContactInviteAdapter(mContext,
				myContactList, mSendShareSMSData);
		this.mContactInviteView = new ContactInviteView(pContext,
				mContactInviteViewCallBack);
		mContactInviteView.getContactSelectList()
				.setAdapter(mContactInviteAdapter);
		mClassID = pClassID;
		// initView must run first, since initSortListView builds its rows from the myContactList
		// that initView fills.
		initView();
		initSortListView();
	}

	private void initView() {
		ContentResolver resolver = mContext.getContentResolver();
		// The phone table holds one row per number, so a contact with two numbers becomes two
		// entries sharing the same contact ID.
		Cursor phoneCursor = resolver.query(Phone.CONTENT_URI,
				PHONES_PROJECTION, null, null, null);

		// If the query returns null, no contacts are added and the list stays empty.
		if (phoneCursor != null) {

			while (phoneCursor.moveToNext()) {
				// 得到手机号码
				String phoneNumber = phoneCursor
						.getString(PHONES_NUMBER_INDEX);
				// 当手机号码为空的或者为空字段 跳过当前循环

				if (TextUtils.isEmpty(phoneNumber))
					continue;
				// 得到联系人名称
				String contactName = phoneCursor
						.getString(PHONES_DISPLAY_NAME_INDEX);
				long contactid = phoneCursor.getLong(PHONES_CONTACT_ID_INDEX);

				MyContact _MyContact = new MyContact();
				// A null display name is stored as an empty string, so filledData passes a
				// non-null name on.
				_MyContact.name = contactName != null ? contactName : "";
				_MyContact.num = phoneNumber;
				_MyContact.id = contactid;
				myContactList.add(_MyContact);
			}
			phoneCursor.close();
		}
	}

	@SuppressWarnings("deprecation")
	private void initSortListView() {
		Gson _Gson = new Gson();
		String _InviteListJson = DBHelper.getInstance().findInviteList(
				mClassID);
		// The stored JSON is read as a list of strings; a null result is replaced with an empty
		// list so the adapter and saveInviteList always get a list.
		mInviteList = _Gson.fromJson(_InviteListJson,
				new TypeToken<List<String>>() {
				}.getType());

		if (mInviteList == null) {
			mInviteList = new ArrayList<String>();
		}
		// 实例化汉字转拼音类
		characterParser = CharacterParser.getInstance();

		pinyinComparator = new PinyinComparator();

		mContactInviteView.getSideBar().setTextView(
				mContactInviteView.getDialog());

		mContactInviteView.getSideBar().setOnTouchingLetterChangedListener(
				new SideBar.OnTouchingLetterChangedListener() {

					@Override
					public void onTouchingLetterChanged(String s) {
						// 该字母首次出现的位置
						int position = adapter.getPositionForSection(s
								.charAt(0));
						// getPositionForSection returns -1 when no row starts with the touched
						// letter, and the list is then left where it is; adapter is assigned
						// further down in this method, and the listener reads it only when
						// touched.
						if (position != -1) {
							mContactInviteView.getContactSelectList()
									.setSelection(position);
						}
					}
				});

		SourceDateList = filledData(myContactList);

		// 根据a-z进行排序源数据
		Collections.sort(SourceDateList, pinyinComparator);
		// The class ID is narrowed to int here and in onInvitePhone, which keeps only its low 32
		// bits.
		adapter = new SortAdapter(mContext, SourceDateList, mInviteList,
				mSendShareSMSData, (int) mClassID);
		mContactInviteView.getContactSelectList().setAdapter(adapter);

		// 根据输入框输入值的改变来过滤搜索
		mContactInviteView.getClearEditText().addTextChangedListener(
				new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
						filterData(s.toString());
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});

	}

	/**
	 * 为ListView填充数据
	 * 
	 * @param pMyContactList
	 * @return
	 */
	private List<SortModel> filledData(List<MyContact> pMyContactList) {
		// Builds one SortModel per contact in list order, copying name, ID and number; a spelling
		// of "wang" gives section "W", while one starting with a digit, such as "3d", fails the
		// [A-Z] test and gets "#".
		List<SortModel> mSortList = new ArrayList<SortModel>();

		for (int i = 0; i < pMyContactList.size(); i++) {
			SortModel sortModel = new SortModel();
			sortModel.setName(pMyContactList.get(i).getName());
			// 汉字转换成拼音
			String pinyin = characterParser.getSpelling(pMyContactList.get(i)
					.getName());
			// Only the first pinyin letter picks the section. Anything outside A to Z, or no name,
			// is grouped under "#".
			String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();

			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				sortModel.setSortLetters("#");
			}
			sortModel.setId(pMyContactList.get(i).getId());
			sortModel.setNum(pMyContactList.get(i).getNum());
			mSortList.add(sortModel);
		}
		return mSortList;

	}

	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 * 
	 * @param filterStr
	 */
	private void filterData(String filterStr) {
		List<SortModel> filterDateList = new ArrayList<SortModel>();

		if (TextUtils.isEmpty(filterStr)) {
			// An empty filter reuses SourceDateList itself rather than a copy, so the full list is
			// sorted in place again and handed to the adapter.
			filterDateList = SourceDateList;
		} else {
			filterDateList.clear();
			for (SortModel sortModel : SourceDateList) {
				String name = sortModel.getName();
				// A row is kept if its name contains the filter anywhere or its spelling starts
				// with it; both checks are case-sensitive, and the filter "an" keeps "Dan" through
				// the substring test.
				if (name.indexOf(filterStr.toString()) != -1
						|| characterParser.getSpelling(name).startsWith(
								filterStr.toString())) {
					filterDateList.add(sortModel);
				}
			}
		}
		// 根据a-z进行排序
		Collections.sort(filterDateList, pinyinComparator);
		adapter.updateListView(filterDateList);
	}

	/**
	 * Holds one phone-number row from the contacts query: contact ID, display name and number.
	 */
	public class MyContact {
		long id;
		String name;
		String num;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getNum() {
			return num;
		}

		public void setNum(String num) {
			this.num = num;
		}

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

	}

	public interface ContactInvitePagerCallBack {
		public void onApplyItemClick();

		public void onBack();

	}

	@Override
	public View getRootView() {
		return mContactInviteView.getView();
	}

	private ContactInviteView.ContactInviteViewCallBack mContactInviteViewCallBack = new ContactInviteView.ContactInviteViewCallBack() {

		@Override
		public void onBack() {
			mmContactInvitePagerCallBack.onBack();
		}

		@Override
		public void onContactInviteItemClick(AdapterView<?> arg0, View arg1,
				int arg2, long arg3) {

		}

		@Override
		public void onInvitePhone() {
			// A field that is empty after trimming only shows a toast; otherwise the untrimmed
			// text is sent as the number.
			if (mContactInviteView.getClearEditText().getText().toString()
					.trim().isEmpty()) {
				Toast.makeText(mContext,
						mContext.getString(R.string.please_input_phone),
						Toast.LENGTH_SHORT).show();
			} else {
				mSendShareSMSData.SendShareSMS(
						mContactInviteView.getClearEditText().getText()
								.toString(), (int) mClassID);
			}
		}
	};
	private SendShareSMSData.SendShareSMSDataCallback mSendShareSMSDataCallback = new SendShareSMSData.SendShareSMSDataCallback() {

		@Override
		public void onSuccess() {
			// A sent invite closes the screen through the host's onBack, the same path as the back
			// button.
			mmContactInvitePagerCallBack.onBack();
		}

		@Override
		public void onFail(String exception) {
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};

	public void saveInviteList() {
		Gson _Gson = new Gson();
		// Stored under the same class ID that initSortListView reads, so the next pager for this
		// class starts from the saved list.
		DBHelper.getInstance().insertInviteList(
				_Gson.toJson(mInviteList) != null ? _Gson.toJson(mInviteList)
						: "", mClassID);
	}
}
