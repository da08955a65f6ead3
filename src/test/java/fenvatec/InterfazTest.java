/*
 * Drives the real window through Main.main and button doClick calls against a loopback
 * ServerSocket on port 8886, and checks the raw bytes the client writes. Each test resets Main.cli
 * and opens a fresh window and server. After each test both are closed, so the port is free for
 * the next test. The tests expect the client to write Conectado on connecting, to send messages
 * with no separator, and to keep the label in step with the socket.
 */
package fenvatec;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Robot;
import java.awt.Toolkit;
import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class InterfazTest {
    
    ServerSocket servidor;
    
    @Before
    public void iniciar() throws Exception {
        // Cleared so the new window does not reuse a client left over from an earlier test.
        Main.cli = null;
        Main.main(new String[0]);
        servidor = new ServerSocket(8886, 1, InetAddress.getByName("127.0.0.1"));
    }
    
    @After
    public void cerrar() throws Exception {
        servidor.close();
        Main.pantalla.dispose();
    }
    
    DataInputStream conectar() throws Exception {
        Main.pantalla.campoIP.setText("127.0.0.1");
        Main.pantalla.botonConectar.doClick();
        // The client's connection waits in the backlog until accept returns it, so this stream
        // carries everything written since connecting.
        return new DataInputStream(servidor.accept().getInputStream());
    }
    
    void enviar(String mensaje) {
        Main.pantalla.campoMensaje.setText(mensaje);
        Main.pantalla.botonEnviar.doClick();
    }
    
    String leer(DataInputStream entrada, int bytes) throws Exception {
        byte[] datos = new byte[bytes];
        // Blocks until exactly this many bytes arrive, so the count must match the expected text,
        // for example 9 for Conectado.
        entrada.readFully(datos);
        return new String(datos);
    }
    
    @Test
    public void mainMuestraVentanaCentrada() throws Exception {
        Dimension tam = Toolkit.getDefaultToolkit().getScreenSize();
        // This is the top-left corner of a centred window. A pixel 2 inside should match the
        // content background, and 2 outside the test expects a black desktop.
        int x = (tam.width - Main.pantalla.getWidth()) / 2;
        int y = (tam.height - Main.pantalla.getHeight()) / 2;
        Robot robot = new Robot();
        robot.waitForIdle();
        // Se mira la pantalla: en Xvfb, getX() puede quedar en 0 aunque la ventana esté centrada.
        assertEquals(Main.pantalla.getContentPane().getBackground(), robot.getPixelColor(x + 2, y + 2));
        assertEquals(Color.BLACK, robot.getPixelColor(x - 2, y - 2));
        assertEquals("Desconectado", Main.pantalla.texto.getText());
    }
    
    @Test
    public void conectarEnviaConectado() throws Exception {
        assertEquals("Conectado", leer(conectar(), 9));
        assertEquals("Conectado", Main.pantalla.texto.getText());
    }
    
    @Test
    public void enviarDosMensajes() throws Exception {
        DataInputStream entrada = conectar();
        enviar("hola");
        enviar("adios");
        // 18 = 9 + 4 + 5 bytes, with no delimiter between messages.
        assertEquals("Conectadoholaadios", leer(entrada, 18));
    }
    
    @Test
    public void enviarConServidorCerradoDesconecta() throws Exception {
        conectar().close();
        // Two sends, because the first write to a closed peer can still succeed.
        enviar("hola");
        enviar("adios");
        assertEquals("Desconectado", Main.pantalla.texto.getText());
    }
    
    @Test
    public void desconectarCierraSocket() throws Exception {
        DataInputStream entrada = conectar();
        leer(entrada, 9);
        Main.pantalla.botonDesconectar.doClick();
        // A return of -1 means the client closed its end of the socket.
        assertEquals(-1, entrada.read());
        assertEquals("Desconectado", Main.pantalla.texto.getText());
    }
    
    @Test
    public void conectarSinServidorNoLanza() throws Exception {
        // With nothing listening the connect is refused, and the exception must not escape
        // doClick.
        servidor.close();
        Main.pantalla.campoIP.setText("127.0.0.1");
        Main.pantalla.botonConectar.doClick();
        assertEquals("Desconectado", Main.pantalla.texto.getText());
    }
    
    @Test
    public void enviarSinSocketAbiertoNoLlega() throws Exception {
        // This is sent before any socket exists, and despues after Desconectar, so only the 9
        // greeting bytes may arrive.
        enviar("antes");
        DataInputStream entrada = conectar();
        Main.pantalla.botonDesconectar.doClick();
        enviar("despues");
        assertEquals("Conectado", leer(entrada, 9));
        assertEquals(-1, entrada.read());
    }
    
}
