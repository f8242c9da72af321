package br.com.alvera.main;

import java.io.IOException;

import javax.swing.JOptionPane;

public class Main {
	
	public static void main(String[] args) throws InterruptedException {	
		
		// Only "linux" or "mac os x", ignoring case, use mv; any other system takes the Windows
		// branch.
		if (System.getProperty("os.name").equalsIgnoreCase("linux") || System.getProperty("os.name").equalsIgnoreCase("mac os x")) {
			try {
				/*
				 * Aguarda 5 segundos e altera o nome do arquivo atualizado, assim ficando o arquivo original substituido 
				 * */
				try {
					Thread.sleep(5000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A nonzero exit of mv becomes IOException, so the error dialog shows instead of
				// exiting.
				if (Runtime.getRuntime().exec("mv /opt/VelejarSoftware/atualizar/Velejar.jar /opt/VelejarSoftware/Velejar.jar").waitFor() != 0) throw new IOException("falhou");	// Altera o nome do arquivo baixado				
				System.exit(0);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(null, "Erro ao mover e executar arquivo atualizado! " + e, "ERRO", JOptionPane.ERROR_MESSAGE);	
			}	
		} else {
			try {
				/*
				 * Aguarda 5 segundos e altera o nome do arquivo atualizado, assim ficando o arquivo original substituido 
				 * */
				try {
					Thread.sleep(5000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// move is a cmd.exe built-in, so it has to run through cmd.exe /c.
				if (Runtime.getRuntime().exec("cmd.exe /c move c:\\VelejarSoftware\\atualizar\\Velejar.jar c:\\VelejarSoftware\\Velejar.jar").waitFor() != 0) throw new IOException("falhou");	// Altera o nome do arquivo baixado
				System.exit(0);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(null, "Erro ao mover e executar arquivo atualizado! " + e, "ERRO", JOptionPane.ERROR_MESSAGE);	
			}	
		}	
	}
	
}
