package fenvatec;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.IOException;

public class Main {
    
    static Cliente cli;
    static Interfaz pantalla;
    
    public static void main(String[] args) throws IOException {
        
        pantalla = new Interfaz();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the window, e.g. a 1920-wide screen and an 800-wide window give x = (1920 - 800)
        // / 2 = 560.
        int x = (screenSize.width - pantalla.getWidth()) / 2;
        int y = (screenSize.height - pantalla.getHeight()) / 2;
        pantalla.setLocation(x, y);
        pantalla.setVisible(true);

    }
    
    /**
     * Método para conectar cliente y ejecutar método startClient()
     * @param IP_direccion
     * @throws IOException 
     */
    
    public static void conectarCliente(String IP_direccion) throws IOException{
        System.out.println("Creando Socket");
        // If the connect throws, cli keeps its previous value.
        Main.cli = new Cliente(pantalla, IP_direccion);
        Main.cli.startClient();
    }
    
    /**
     * Método para enviar mensajes con referencia al método enviarMensaje() de Cliente.java
     * @param mensaje 
     */
    
    public static void enviarMensajeMain(String mensaje){
        System.out.println("Enviando mensaje\n");      
        if (cli != null) {
            cli.enviarMensaje(mensaje);
        } else {
            System.out.println("El socket no est\ufffd abierto.");
        }
    }
    
}
