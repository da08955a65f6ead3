package fenvatec;

import java.io.DataOutputStream;
import java.io.IOException;

public class Cliente  extends Conexion{
    
    public boolean sockAbierto = false;
    Interfaz pantalla_global;
    
    public Cliente(Interfaz pantalla, String IP) throws IOException {
        //Interfaz pantalla instancia de la clase para hacer referencia al JLabel(pantalla'texto')
        super(IP);
        pantalla_global = pantalla;
    }
    
   
    /**
     * Método para crear cliente y enviar mensaje de conexion hecha
     */
    
    public void startClient(){
        try 
        {   
            System.out.println("Iniciando cliente\n");
            // The socket is already connected by the Conexion constructor; only the output stream
            // is made here.
            salidaCliente = new DataOutputStream(cs.getOutputStream());
            // No length prefix or delimiter is written, so the peer sees consecutive messages as
            // one unbroken byte stream.
            salidaCliente.write("Conectado".getBytes());
            
            //Cambio Texto JLabel
            sockAbierto = true;
            
            pantalla_global.CambiarTexto(sockAbierto);
        }
        
        catch(Exception e)
        {
            System.out.println(e.getMessage());
            cerrarCliente();
        }
    }
    
    /**
     * Método para enviar mensaje.
     * @param mensaje
     */
    
    public void enviarMensaje(String mensaje){
        try {
            // Before startClient succeeds or after cerrarCliente, the message is dropped with only
            // a console note.
            if (sockAbierto) { 
            salidaCliente = new DataOutputStream(cs.getOutputStream());
            salidaCliente.write(mensaje.getBytes());
            } else {
                System.out.println("El socket no est\ufffd abierto.");
            }           
        } catch (Exception e) {
            System.out.println(e.getMessage());
            cerrarCliente();
        }
    }
    
    /**
     * Método para cerrar cliente.
     */
    
    public void cerrarCliente(){
        try {
            // If close throws, the flag and label keep their open state.
            cs.close();
            System.out.println("Cerrando cliente.");
            
            //Cambio Texto JLabel
            sockAbierto = false;
            pantalla_global.CambiarTexto(sockAbierto);           
        }catch(Exception e){
            System.out.println(e.getMessage());
        }
    }
    
}
