/*
 * Checks Example.type end to end. Each test gives a sender spec with arguments and compares the
 * prefixed replies, covering default, subcommand, unknown, permission and sender-type dispatch.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExampleTest {

	@Test
	public void defaultCommand() {
		assertEquals("console: Usage: heal [other <name>]", Example.type("console"));
	}

	@Test
	public void subcommand() {
		// Subcommand names are compared in lowercase, so OTHER reaches healOther.
		assertEquals("alex: Healed Bob", Example.type("alex:heal.use,heal.other OTHER Bob"));
	}

	@Test
	public void unknownCommand() {
		assertEquals("console: Unknown: other", Example.type("console other"));
	}

	@Test
	public void permission() {
		assertEquals("alex: No permission.", Example.type("alex:heal.other"));
		// Holding only heal.use fails healOther's strict permission, which also needs heal.other.
		assertEquals("alex: No permission.", Example.type("alex:heal.use other Bob"));
	}

	@Test
	public void senderType() {
		assertEquals("alex: Healed.", Example.type("alex:heal.use"));
		assertEquals("console: Players only.", Example.type("console other Bob"));
	}

}
