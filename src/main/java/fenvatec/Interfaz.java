/*
 * Builds the client window: the IP field and Conectar button pass the address to
 * Main.conectarCliente, Enviar passes the message text to Main.enviarMensajeMain, and Desconectar
 * closes Main.cli when one exists. The label shows the connection state through CambiarTexto and
 * starts as Desconectado.
 */
package fenvatec;

import java.awt.FlowLayout;
import java.io.IOException;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class Interfaz extends JFrame {
    
    JLabel texto = new JLabel();
    JTextField campoIP = new JTextField(12);
    JTextField campoMensaje = new JTextField(20);
    JButton botonConectar = new JButton("Conectar");
    JButton botonEnviar = new JButton("Enviar");
    JButton botonDesconectar = new JButton("Desconectar");
    
    /**
     * Método para crear la ventana con sus campos, botones y el JLabel texto
     */
    
    public Interfaz() {
        super("Cliente");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setLayout(new FlowLayout());
        botonConectar.addActionListener(e -> {
            try {
                Main.conectarCliente(campoIP.getText());
            } catch (IOException ex) {
                // A failed connection is only printed, so the window stays open and the label is
                // left unchanged.
                System.out.println(ex.getMessage());
            }
        });
        botonEnviar.addActionListener(e -> Main.enviarMensajeMain(campoMensaje.getText()));
        botonDesconectar.addActionListener(e -> {
            // Main.cli stays null until a connection is made, so pressing Desconectar first does
            // nothing instead of throwing.
            if (Main.cli != null) {
                Main.cli.cerrarCliente();
            }
        });
        add(new JLabel("IP:"));
        add(campoIP);
        add(botonConectar);
        add(campoMensaje);
        add(botonEnviar);
        add(botonDesconectar);
        add(texto);
        CambiarTexto(false);
        pack();
    }
    
    /**
     * Método para cambiar el texto del JLabel según el estado del socket
     * @param abierto 
     */
    
    public void CambiarTexto(boolean abierto) {
        // The tests compare the label against these exact strings.
        texto.setText(abierto ? "Conectado" : "Desconectado");
    }
    
}
