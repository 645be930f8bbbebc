/*
 * Builds a class path from the test JVM's own, starts the embedded server as a separate process on
 * a free port, and polls the address broker init page until it renders before any test runs. The
 * tests then GET pages and POST the address form, asserting on the returned HTML. The process is
 * destroyed after the class finishes.
 */
package us.oh.state.odjfs.sacwis.web;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the webapp the way the README does (tomee-embedded Main, JAXB 2 before JAXB 1 on the
 * class path) in its own JVM, and uses its pages over HTTP.
 */
public class WebAppTest {

	/**
	 * Shared with every test; the server process is destroyed after the class.
	 */
	private static Process server;
	/**
	 * Prefix that every request path is appended to.
	 */
	private static String base;

	@BeforeClass
	public static void start() throws Exception {
		// Surefire sets this property when it runs the tests; otherwise the JVM's own class path
		// is used.
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		List entries = new ArrayList();
		String[] all = classPath.split(File.pathSeparator);
		for (int i = 0; i < all.length; i++) {
			// The JAXB runtime entry moves to the front, and the test-classes directory is
			// dropped, so only main classes and dependencies reach the server.
			if (all[i].contains("jaxb-runtime-")) {
				entries.add(0, all[i]);
			} else if (!all[i].endsWith("test-classes")) {
				entries.add(all[i]);
			}
		}
		int port;
		// Port 0 lets the OS pick a free port; the socket is closed at once so the server can bind
		// that port.
		ServerSocket socket = new ServerSocket(0);
		port = socket.getLocalPort();
		socket.close();
		base = "http://localhost:" + port + "/sacwis/";
		// The jndiname format names each bean by its interface class, and the server's console
		// output goes to target/webapp-test.log.
		server = new ProcessBuilder(Arrays.asList(System.getProperty("java.home") + "/bin/java",
			"-Djdk.attach.allowAttachSelf=true", "-Dopenejb.jndiname.format={interfaceClass}",
			"-cp", String.join(File.pathSeparator, entries), "org.apache.tomee.embedded.Main",
			"--directory", "target/apache-tomee-test", "--as-war", "--doc-base", "src/main/webapp",
			"--context", "sacwis", "--port", String.valueOf(port)))
			.redirectErrorStream(true).redirectOutput(new File("target/webapp-test.log")).start();
		// Polls for up to 180000 ms (three minutes). A connection failure means the server is not
		// up yet and waits one second, while a page without addressLine1 retries at once.
		long end = System.currentTimeMillis() + 180000;
		while (System.currentTimeMillis() < end) {
			try {
				if (get("addressBrokerInit.do").contains("addressLine1")) {
					return;
				}
			} catch (java.io.IOException notYet) {
				Thread.sleep(1000);
			}
		}
		fail("the webapp did not start, see target/webapp-test.log");
	}

	@AfterClass
	public static void stop() {
		server.destroy();
	}

	private static String read(HttpURLConnection connection) throws java.io.IOException {
		// HttpURLConnection throws when reading the input stream for status 400 or above, so the
		// error body is read instead and error pages can be asserted on too.
		InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
		try {
			return new String(in.readAllBytes(), "UTF-8");
		} finally {
			in.close();
		}
	}

	private static String get(String path) throws java.io.IOException {
		return read((HttpURLConnection) new URL(base + path).openConnection());
	}

	private static String submit(String line1, String city, String state) throws java.io.IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + "addressBroker.do").openConnection();
		connection.setDoOutput(true);
		String body = "addressLine1=" + URLEncoder.encode(line1, "UTF-8") + "&addressLine2=&city=" + city
			+ "&state=" + state + "&zip=&action=Submit";
		OutputStream out = connection.getOutputStream();
		out.write(body.getBytes("UTF-8"));
		out.close();
		return read(connection);
	}

	@Test
	public void addressBrokerPage() throws Exception {
		String init = get("addressBrokerInit.do");
		assertTrue(init.contains("name=\"action\" value=\"Submit\""));
		assertFalse(init.contains("id=\"matches\""));

		String page = submit("30 e. Broad st", "Columbus", "OH");
		// The matched address is written back into the form upper-cased with the period dropped,
		// together with the suite, ZIP+4 and parsed street parts.
		assertTrue(page, page.contains("name=\"addressLine1\" value=\"30 E BROAD ST\""));
		assertTrue(page, page.contains("<td>STE 100</td>"));
		assertTrue(page, page.contains("43215-3414"));
		assertTrue(page, page.contains("<td>Street name</td><td>Broad</td>"));
		assertTrue(page, page.contains("<td>Suffix</td><td>ST</td>"));

		page = submit(" ", "Dayton", "");
		assertTrue(page, page.contains("name=\"city\" value=\"Dayton\""));
		assertTrue(page, page.contains("The address could not be validated: Both Line1 and Line2 are empty"));
		assertFalse(page, page.contains("id=\"matches\""));
	}

	@Test
	public void referenceDataTags() throws Exception {
		String page = get("referenceData.jsp?category=COUNTY");
		assertTrue(page, page.contains("<td>025</td><td>Franklin</td>"));
		// Code 099 is absent from the table, though the count line includes inactive items.
		assertFalse(page, page.contains("<td>099</td>"));
		assertTrue(page, page.contains("4 item(s) with the inactive ones"));
		// Given a code, the tag narrows the category to one item.
		page = get("referenceData.jsp?category=STATE&code=OH");
		assertTrue(page, page.contains("1 item(s)"));
		assertTrue(page, page.contains("OH State of Ohio"));
	}
}
