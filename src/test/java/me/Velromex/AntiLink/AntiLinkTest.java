/*
 * Runs the plug-in through the stub server with scripted chat on System.in and captured
 * System.out, then checks which messages are blocked and how its config file is written and read
 * back. Each call to start launches a fresh server on the same temporary folder, so files from one
 * start are seen by the next.
 */
package me.Velromex.AntiLink;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class AntiLinkTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// Starts the server as the README does; Op is an operator.
	String start(String chat) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(chat.getBytes()));
		System.setOut(new PrintStream(out));
		// The first argument is the folder root; each later argument names an operator.
		Server.main(new String[] {folder.getRoot().getPath(), "Op"});
		System.setOut(console);
		return out.toString();
	}

	@Test
	public void blocksLinksAndReadsEditedListsAtNextStart() throws Exception {
		// Matching ignores case, and Op passes because operators hold every permission.
		assertEquals("[to Steve] You do not have permission to do that.\n(not sent)\n<Steve> hi\n<Op> a.com\n", start("Steve see Play.A.COM\nSteve hi\nOp a.com\n"));
		Path config = folder.getRoot().toPath().resolve("AntiLink/config.yml");
		String written = new String(Files.readAllBytes(config));
		assertTrue(written.startsWith("domains: [.com, .org") && written.endsWith("exceptions: []\n"));
		Files.write(config, "domains: [Discord.GG]\nexceptions: [YouTube.com]\n".getBytes());
		// The permission notices are stripped. A message containing an exception passes despite a
		// blocked domain, and a.com passes once only Discord.GG is listed.
		assertEquals("(not sent)\n<Steve> youtube.com discord.gg\n<Steve> a.com\n", start("Steve discord.gg\nSteve youtube.com discord.gg\nSteve a.com\n").replaceAll("\\[to.*\n", ""));
	}

	@Test
	public void failedSaveStillChecksChat() throws Exception {
		// A plain file where the data folder belongs makes saving fail.
		folder.newFile("AntiLink");
		assertTrue(start("Steve a.com\n").endsWith("(not sent)\n"));
	}
}
