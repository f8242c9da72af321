/*
 * Runs the compiled Main in a child JVM with a faked os.name, then checks that the jar under
 * atualizar replaced the base-folder jar and was removed.
 */
package br.com.alvera.main;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class MainTest {

	@Test
	public void moveAtualizacaoComMvEComCmdExe() throws Exception {
		atualiza("Linux", "/opt/VelejarSoftware");
		atualiza("AIX", "/VelejarSoftware");
	}

	private void atualiza(String sistema, String pasta) throws Exception {
		Path baixado = Paths.get(pasta, "atualizar", "Velejar.jar");
		Files.createDirectories(baixado.getParent());
		// The system name becomes the jar's content, so the later read proves this copy arrived.
		Files.write(baixado, sistema.getBytes());
		ProcessBuilder processo = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dos.name=" + sistema, "-cp", "target/classes", "br.com.alvera.main.Main").inheritIO();
		// Prepending the relative stubs folder lets its commands shadow system ones.
		processo.environment().put("PATH", "stubs:" + System.getenv("PATH"));
		assertEquals(0, processo.start().waitFor());
		assertEquals(sistema, new String(Files.readAllBytes(Paths.get(pasta, "Velejar.jar"))));
		assertFalse(Files.exists(baixado));
	}
}
