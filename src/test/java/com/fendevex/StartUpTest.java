package com.fendevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fendevex.activity.GuideActivity;
import com.fendevex.activity.WelcomeActivity;
import com.lorretix.classchat.R;

import java.time.Duration;

import org.junit.Test;

public class StartUpTest extends HostTest {

	@Test
	public void launcherShowsTheGuideOnceThenGoesStraightToWelcome() {
		Activity guide = host.launch(host.launcherIntent());
		assertTrue(guide instanceof GuideActivity);
		guide = host.pass(Duration.ofSeconds(2));
		assertTrue(guide instanceof GuideActivity);
		assertEquals(android.view.View.VISIBLE, guide.findViewById(R.id.vp_guide).getVisibility());

		Activity welcome = click(guide, R.id.iv_start);
		assertTrue(welcome instanceof WelcomeActivity);

		host.launch(host.launcherIntent());
		assertTrue(host.pass(Duration.ofSeconds(2)) instanceof WelcomeActivity);
	}
}
