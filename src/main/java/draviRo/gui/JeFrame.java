/*
 * Main application window. It builds an empty menu bar, a toolbar wrapped in a top panel and a
 * status bar, and leaves the centre of the content pane for whatever the application adds through
 * getPanelCentral. The application object is registered as window and focus listener, so it
 * receives this frame's window and focus events.
 */
package draviRo.gui;

import draviRo.nucleo.JeAplicacion;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class JeFrame extends JFrame {


	private JMenuBar menuPrincipal;
	private JToolBar barraHerramientas;
	private JPanel panelSup;
	private JeBarraEstado barraEstado;
	protected JeAplicacion aplicacion;
	
	public JeFrame(JeAplicacion a){
		super();
		aplicacion = a;
		this.addWindowListener(aplicacion);
		this.addFocusListener(aplicacion);
		initComponents();
	}

	public JMenuBar getMenuPrincipal(){return this.menuPrincipal;}
	public JToolBar getBarraHerramientas(){ return this.barraHerramientas; }
	public JeBarraEstado getBarraEstado(){return this.barraEstado;}
	public Container getPanelCentral(){ return getContentPane(); }
	/**
	 * Hides the wrapping panel rather than the toolbar itself, so the whole top strip leaves the
	 * layout.
	 */
	public void setBarraHerramientasVisible(boolean visible){ panelSup.setVisible(visible); }
	public void setBarraEstadoVisible(boolean visible){ barraEstado.setVisible(visible); }

	
	private void initComponents(){
		// Crea todos los componentes

		panelSup = new JPanel();
		barraEstado = new JeBarraEstado();
		barraHerramientas = new JToolBar();
		barraHerramientas.setRollover(true);
		menuPrincipal = new JMenuBar();
		
		// Configura los componentes
		this.setTitle(this.aplicacion.getRecurso("titulo_ventana"));
		this.setIconImage(this.aplicacion.getIcono().getImage());
		setJMenuBar(menuPrincipal);
		
		this.panelSup.setLayout(new BorderLayout());
		this.panelSup.add(barraHerramientas, BorderLayout.CENTER);
		
		// configura el panel central
		getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(panelSup, BorderLayout.NORTH);
		this.getContentPane().add(barraEstado, BorderLayout.SOUTH);

		// The preferred size is set before pack, so the window opens at 800x600 instead of
		// shrinking to fit only the bars.
		this.setPreferredSize(new Dimension(800, 600));
		this.pack();
		this.requestFocusInWindow();
	}
	

}
