// Sustituto del servidor con el que habla el cliente fenvatec (no es el servidor real): escucha en el
// puerto 8886, atiende a los clientes uno tras otro e imprime lo que recibe.
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class Servidor {
    
    public static void main(String[] args) throws Exception {
        try (ServerSocket servidor = new ServerSocket(8886)) {
            System.out.println("Escuchando en el puerto 8886");
            while (true) {
                try (Socket cliente = servidor.accept()) {
                    InputStream entrada = cliente.getInputStream();
                    byte[] datos = new byte[1024];
                    int leidos;
                    while ((leidos = entrada.read(datos)) != -1) {
                        System.out.println(new String(datos, 0, leidos));
                    }
                    System.out.println("Cliente cerrado");
                }
            }
        }
    }
    
}
