/*
 * Runs the stub server's main end to end. Each test writes a file into plugins/LogWorld and feeds
 * interaction lines on stdin. It then checks the console output, the log file, a MySQL table or
 * the requests seen by a local HTTP server. setUp wipes plugins and points both service properties
 * at that server.
 */
package fr.velreto.logworld;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.sql.*;
import org.bukkit.Server;
import org.junit.*;

public class LogWorldTest {
	/**
	 * StringBuffer, since request bodies are appended on the HTTP server's thread while the test
	 * thread reads them.
	 */
	private final StringBuffer posted = new StringBuffer();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	
	@Before
	public void setUp() throws Exception {
		new ProcessBuilder("sh", "-c", "rm -rf plugins; mkdir -p plugins/LogWorld").start().waitFor();
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		String address = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
		http.createContext("/", exchange -> {
			posted.append(new String(exchange.getRequestBody().readAllBytes()));
			exchange.sendResponseHeaders(200, 0);
			// Every request, whether list, download or metrics post, gets this same body, so the
			// downloaded update file holds this JSON.
			exchange.getResponseBody().write(("[{\"name\":\"LogWorld v1.1\",\"downloadUrl\":\"" + address + "\"}]").getBytes());
			exchange.close();
		});
		http.start();
		System.setProperty("logworld.metrics", address);
		System.setProperty("logworld.updater", address);
		System.setOut(new PrintStream(out));
	}
	
	private String run(String file, String text, String lines) throws Exception {
		Files.writeString(Path.of("plugins/LogWorld", file), text);
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		Server.main(null);
		return out.toString();
	}
	
	@Test
	public void appliesTheRulesOfItsFiles() throws Exception {
		// Each input line is name, action, item, x, y, z, then an optional bypass or op flag.
		String out = run("config.yml", "EnableUpdater: false\nTellConsole: false\nItems: {TNT: false, DIAMOND_SWRD: true}", "A LEFT_CLICK_BLOCK TNT 1 2 3\nB RIGHT_CLICK_BLOCK TNT 1 2 3 bypass\nOp RIGHT_CLICK_BLOCK TNT 10 64 -5 op\nC RIGHT_CLICK_BLOCK LAVA_BUCKET 1 2 3");
		assertTrue(out.contains("'DIAMOND_SWRD' was not") && out.contains("Not cancelled\nNot cancelled\n[to Op] \u001b[31m[LogWorld] You can't") && out.endsWith("-5' !\nCancelled\nNot cancelled\n"));
		assertEquals("[Op] [world] [X : 10 Y : 64 Z : -5] [Has used / placed] [TNT]\n", Files.readString(Path.of("plugins/LogWorld/LogWorld v1.0.log")).substring(22));
	}
	
	@Test
	public void logsToMySQL() throws Exception {
		// Needs a local MySQL server with a logworld database reachable with these credentials.
		Statement stat = DriverManager.getConnection("jdbc:mysql://localhost/logworld", "user", "password").createStatement();
		stat.execute("DROP TABLE IF EXISTS LogWorld_logs");
		run("mysql.yml", "MySQL_Use: true\nMySQL_DataBase: logworld", "A RIGHT_CLICK_BLOCK TNT 7 8 9");
		ResultSet row = stat.executeQuery("SELECT CONCAT_WS('|', Player, World, Location, Action, ItemID) FROM LogWorld_logs");
		row.next();
		assertEquals("A|world|X : 7 Y : 8 Z : 9|Has used|TNT", row.getString(1));
	}
	
	@Test
	public void reachesTheStatisticsAndUpdateServices() throws Exception {
		run("x", "", "");
		// Polls up to 90 times at 100 ms, about nine seconds, until both the metrics post and the
		// download message have appeared.
		for(int i = 0; i < 90 && !(posted.length() > 0 && out.toString().contains("Downloaded")); i++) {
			Thread.sleep(100);
		}
		// An empty stdin adds no players, so the single post reports zero.
		assertEquals("version=1.0&players=0", posted.toString());
		assertTrue(new File("plugins/update/LogWorld.jar").exists());
	}
}
