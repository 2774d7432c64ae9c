package com.fendevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.fendevex.activity.ChooseMainActivity;
import com.fendevex.activity.CreateClassActivity;
import com.fendevex.activity.FindPasswordActivity;
import com.fendevex.activity.FindPasswordVerifyActivity;
import com.fendevex.activity.GainRegistrationCodeActivity;
import com.fendevex.activity.LoginActivity;
import com.fendevex.activity.RegistrationActivity;
import com.fendevex.activity.TabhostActivity;
import com.fendevex.activity.WelcomeActivity;
import com.fendevex.chat.EMChatHelper;
import com.fendevex.common.datastorage.StorageHelper;
import com.lorretix.classchat.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import stubs.server.Api;
import stubs.server.Fail;

public class SignInTest extends HostTest {

	private static final String PHONE = "13800000001";

	private Activity welcome() {
		return host.launch(new Intent(host.app(), WelcomeActivity.class));
	}

	@Test
	public void registerWithTheSentCodeThenChooseARole() {
		Activity code = click(welcome(), R.id.bt_registration);
		assertTrue(code instanceof GainRegistrationCodeActivity);
		type(code, R.id.et_mobile, "1380000");
		click(code, R.id.bt_submit);
		assertEquals(host.app().getString(R.string.fotmat_error), toast());
		type(code, R.id.et_mobile, PHONE);
		click(code, R.id.bt_submit);
		Activity registration = host.waitFor(() -> host.top() instanceof RegistrationActivity);

		type(registration, R.id.et_code, "000000".equals(host.server().store().codeFor(PHONE)) ? "111111" : "000000");
		type(registration, R.id.et_password, PASSWORD);
		click(registration, R.id.bt_submit);
		host.waitFor(() -> "wrong verification code".equals(toast()));

		type(registration, R.id.et_code, host.server().store().codeFor(PHONE));
		type(registration, R.id.et_password, "secret123456"); // 12 characters
		click(registration, R.id.bt_submit);
		Activity choose = host.waitFor(() -> host.top() instanceof ChooseMainActivity);
		assertTrue(StorageHelper.isLogin());
		assertNotNull(host.server().store().userByMobile(PHONE).deviceNumber);

		assertTrue(click(choose, R.id.bt_teacher) instanceof CreateClassActivity);
	}

	@Test
	public void aRequestedCodeMovesOnWhenOneWasAlreadySent() {
		host.server().store().sendCode("registration", PHONE);
		Activity code = click(welcome(), R.id.bt_registration);
		type(code, R.id.et_mobile, PHONE);
		click(code, R.id.bt_submit);
		host.waitFor(() -> host.top() instanceof RegistrationActivity);
	}

	@Test
	public void logInRefusesEmptyFieldsAndAWrongPasswordThenStaysSignedIn() {
		host.server().store().addUser(PHONE, PASSWORD);
		Activity login = click(welcome(), R.id.bt_login);
		assertTrue(login instanceof LoginActivity);
		click(login, R.id.bt_login);
		assertEquals(host.app().getString(R.string.please_input_phone_for_ch), toast());
		type(login, R.id.et_phone, PHONE);
		click(login, R.id.bt_login);
		assertEquals(host.app().getString(R.string.please_input_password), toast());
		type(login, R.id.et_password, "wrong1");
		click(login, R.id.bt_login);
		host.waitFor(() -> "wrong password".equals(toast()));
		assertFalse(StorageHelper.isLogin());

		type(login, R.id.et_password, PASSWORD);
		click(login, R.id.bt_login);
		host.waitFor(() -> host.top() instanceof TabhostActivity);
		assertTrue(StorageHelper.isLogin());

		assertTrue(welcome() instanceof TabhostActivity);
	}

	/** Logs in from the welcome screen with the phone and password typed; returns the login screen. */
	private Activity logIn() {
		Activity login = click(welcome(), R.id.bt_login);
		type(login, R.id.et_phone, PHONE);
		type(login, R.id.et_password, PASSWORD);
		click(login, R.id.bt_login);
		return login;
	}

	@Test
	public void requestsAreSignedWithoutSendingTheSecret() {
		Map<String, String> sent = new HashMap<>();
		host.server().route("user/login/", call -> {
			sent.putAll(call.fields());
			throw new Fail("wrong password");
		});
		logIn();
		host.waitFor(() -> "wrong password".equals(toast()));
		assertTrue(sent.containsKey("api_key"));
		assertFalse(sent.containsKey("api_session"));
	}

	@Test
	public void aLogInAnswerWithoutASessionIsShownAsAnError() {
		host.server().route("user/login/", call -> Api.map("UID", "1"));
		logIn();
		host.waitFor(() -> host.app().getString(R.string.network_error).equals(toast()));
		assertFalse(StorageHelper.isLogin());
	}

	@Test
	public void backFromLoginReturnsToWelcome() {
		Activity login = click(welcome(), R.id.bt_login);
		login.onBackPressed();
		assertTrue(host.follow() instanceof WelcomeActivity);
	}

	@Test
	public void resetAForgottenPassword() {
		host.server().store().addUser(PHONE, PASSWORD);
		Activity login = click(welcome(), R.id.bt_login);
		Activity find = click(login, R.id.tv_find_password);
		assertTrue(find instanceof FindPasswordActivity);
		type(find, R.id.et_phone_num, PHONE);
		click(find, R.id.bt_ok);
		Activity verify = host.waitFor(() -> host.top() instanceof FindPasswordVerifyActivity);
		type(verify, R.id.et_code, host.server().store().codeFor(PHONE));
		type(verify, R.id.et_password, "newpass1");
		click(verify, R.id.bt_submit);
		assertTrue(host.waitFor(() -> host.top() == login) instanceof LoginActivity);
		assertTrue(verify.isFinishing() && find.isFinishing());

		type(login, R.id.et_phone, PHONE);
		type(login, R.id.et_password, PASSWORD);
		click(login, R.id.bt_login);
		host.waitFor(() -> "wrong password".equals(toast()));
		type(login, R.id.et_password, "newpass1");
		click(login, R.id.bt_login);
		host.waitFor(() -> host.top() instanceof TabhostActivity);
	}

	@Test
	public void qqSignInChoosesARoleTheFirstTimeOnly() {
		click(welcome(), R.id.bt_qq);
		host.waitFor(() -> host.top() instanceof ChooseMainActivity);
		assertTrue(StorageHelper.isLogin());

		EMChatHelper.getInstance().logout();
		click(host.follow(), R.id.bt_qq);
		host.waitFor(() -> host.top() instanceof TabhostActivity);
	}

	@Test
	public void weChatSignInNeedsWeChat() {
		Activity welcome = welcome();
		click(welcome, R.id.bt_weibo);
		assertEquals(host.app().getString(R.string.wechat_not_install), toast());

		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		shadowOf(host.app().getPackageManager()).installPackage(weChat);
		click(welcome, R.id.bt_weibo);
		host.waitFor(() -> host.top() instanceof ChooseMainActivity);
	}
}
