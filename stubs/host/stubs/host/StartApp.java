// Stand-in for the device that hosts the app: the start command. It starts the stand-in server,
// launches the manifest's launcher screen under Robolectric through the real App, and prints what
// the screen shows. Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package stubs.host;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Host host = new Host();
		host.launch(host.launcherIntent());
		host.pass(Duration.ofSeconds(2));
		System.out.println("SCREEN: " + host.describe());
		host.stop();
	}
}
