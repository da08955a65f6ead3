package fenvatec;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public class Conexion {
    /**
     * Defino las variables asociadas al servidor
     * Creo objetos para conexion servidor/cliente
     */
    
    private final int PUERTO = 8886;
    protected Socket cs;
    protected DataOutputStream salidaCliente;

    /**
     * Método para crear socket cliente
     * @param IP
     * @throws IOException 
     */
    
    public Conexion(String IP) throws IOException {
        // The connection opens during construction, so an unreachable address throws here and no
        // object is built.
        cs = new Socket(IP, PUERTO);
    }
    
}
