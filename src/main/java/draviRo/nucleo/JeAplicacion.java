/*
 * Builds the whole application in its constructor: it loads the resource bundle and icon,
 * registers named actions, creates the main window and tab panel, adds the Edit menu and fills two
 * sample tabs. Undo and redo keep a list of steps, each naming an action and its arguments for
 * both directions. deshacer and rehacer look these names up in acciones and run them, so a step
 * recorded with addAccionDeshacer must use registered names. nPasosHechos splits the list into
 * done and undone steps. main creates the application on the Swing event thread and shows its
 * window.
 */
package draviRo.nucleo;

import draviRo.gui.JeConectorPropListJComboBox;
import draviRo.gui.JeConectorPropRefJComboBox;
import draviRo.gui.JeDialogoCambiarNombre;
import draviRo.gui.JeFrame;
import draviRo.gui.JePanelTab;
import draviRo.gui.JeUtil;
import draviRo.propiedad.JePropiedad;
import draviRo.propiedad.JePropiedadList;
import draviRo.propiedad.JePropiedadReferencia;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The application: its texts, icon, main window, actions and undo steps. main is the start.
 */
public class JeAplicacion implements WindowListener, FocusListener {

	private ResourceBundle recursos;
	private ImageIcon icono;
	private JeFrame frame;
	private JePanelTab panelTab;
	/**
	 * getAccion returns null for a name not put here, as HashMap.get does.
	 */
	private HashMap<String, JeAccion> acciones = new HashMap<String, JeAccion>();
	/**
	 * Each step is {accionDeshacer, argumentosDeshacer, accionRehacer, argumentosRehacer}. The
	 * first nPasosHechos steps are done, the rest have been undone.
	 */
	private ArrayList<Object[]> pasos = new ArrayList<Object[]>();
	/**
	 * Stays between 0 and pasos.size(); the step at this index, if any, is the next one rehacer
	 * runs.
	 */
	private int nPasosHechos = 0;

	public JeAplicacion() {
		// JeFrame reads the texts and the icon while it is built.
		recursos = ResourceBundle.getBundle("draviRo.recursos");
		icono = JeUtil.cargarImagen("/draviRo/img/draviRo.png");

		// argumentos is {component, new name}, the shape that steps in pasos store for this
		// action.
		acciones.put("cambiarNombre", new JeAccion() {
			public void ejecutar(Object[] argumentos) {
				((JeComponente)argumentos[0]).setNombre((String)argumentos[1]);
			}
		});
		// argumentos is {property, text}; each property's setValor decides how the text maps to
		// its value.
		acciones.put("cambiarPropiedad", new JeAccion() {
			public void ejecutar(Object[] argumentos) {
				((JePropiedad)argumentos[0]).setValor((String)argumentos[1]);
			}
		});

		frame = new JeFrame(this);
		panelTab = new JePanelTab(this);
		// Tests find the tab panel at CENTER of the central panel, so it must stay there.
		frame.getPanelCentral().add(panelTab, BorderLayout.CENTER);

		JMenu menuEditar = new JMenu(getRecurso("menu_editar"));
		JMenuItem itemCambiarNombre = new JMenuItem(getRecurso("menu_cambiarNombre"));
		itemCambiarNombre.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// getSelectedIndex is -1 when no tab is selected, and then no dialog opens.
				int i = panelTab.getSelectedIndex();
				if(i >= 0)
					new JeDialogoCambiarNombre(frame, JeAplicacion.this, panelTab.getComponente(i)).setVisible(true);
			}
		});
		JMenuItem itemDeshacer = new JMenuItem(getRecurso("menu_deshacer"));
		itemDeshacer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				deshacer();
			}
		});
		JMenuItem itemRehacer = new JMenuItem(getRecurso("menu_rehacer"));
		itemRehacer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				rehacer();
			}
		});
		menuEditar.add(itemCambiarNombre);
		menuEditar.add(itemDeshacer);
		menuEditar.add(itemRehacer);
		frame.getMenuPrincipal().add(menuEditar);

		// Tabs of one project and one entity. The entity refers to a second one.
		JeProyecto proyecto = new JeProyecto(this, "Proyecto1");
		JeEntidad entidad = new JeEntidad(this, "Entidad1");
		JeEntidad entidad2 = new JeEntidad(this, "Entidad2");
		// The value starts at index 0, tipo_simple; the keys are translated when the options are
		// read.
		JePropiedadList tipo = new JePropiedadList(entidad, "tipo", new String[] {"tipo_simple", "tipo_doble", "tipo_triple"}, 0);
		// The options are the text of the key ninguna, the default, and Entidad2's name as it is
		// now; a later rename of Entidad2 does not change this list.
		JePropiedadReferencia referencia = new JePropiedadReferencia(entidad, "referencia",
				Arrays.asList(getRecurso("ninguna"), entidad2.toString()));

		JPanel panelEntidad = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JComboBox comboTipo = new JComboBox();
		// The connector is not kept in a variable here; it is built for the combo and the property
		// it joins.
		new JeConectorPropListJComboBox(tipo, comboTipo);
		// The property's name doubles as the resource key of its label.
		panelEntidad.add(new JLabel(getRecurso(tipo.getNombre())));
		panelEntidad.add(comboTipo);
		JComboBox comboReferencia = new JComboBox();
		new JeConectorPropRefJComboBox(referencia, comboReferencia);
		panelEntidad.add(new JLabel(getRecurso(referencia.getNombre())));
		panelEntidad.add(comboReferencia);

		// The project becomes tab 0 and the entity tab 1, the indices the tests rely on.
		panelTab.addTab(proyecto, new JPanel());
		panelTab.addTab(entidad, panelEntidad);
	}

	public String getRecurso(String clave) { return recursos.getString(clave); }
	public ImageIcon getIcono() { return icono; }
	public JeFrame getFrame() { return frame; }
	public JeAccion getAccion(String nombre) { return acciones.get(nombre); }

	/**
	 * Records a step that has just been done. The steps undone before are forgotten.
	 */
	public void addAccionDeshacer(String accionDeshacer, Object[] argumentosDeshacer, String accionRehacer, Object[] argumentosRehacer) {
		// Drops the undone tail. Example: with 3 steps and 1 done, steps 1 and 2 go, the new step
		// becomes step 1 and nPasosHechos becomes 2.
		pasos.subList(nPasosHechos, pasos.size()).clear();
		pasos.add(new Object[] {accionDeshacer, argumentosDeshacer, accionRehacer, argumentosRehacer});
		nPasosHechos++;
	}

	public void deshacer() {
		if(nPasosHechos > 0) {
			// Lowered first, so the index points at the last done step; with 2 done, step 1's undo
			// runs and step 1 becomes the next to redo.
			nPasosHechos--;
			Object[] paso = pasos.get(nPasosHechos);
			// The registered actions change the model without recording a step, so undoing adds
			// nothing to pasos.
			getAccion((String)paso[0]).ejecutar((Object[])paso[1]);
		}
	}

	public void rehacer() {
		if(nPasosHechos < pasos.size()) {
			// Read before the count rises: this is the first undone step.
			Object[] paso = pasos.get(nPasosHechos);
			nPasosHechos++;
			getAccion((String)paso[2]).ejecutar((Object[])paso[3]);
		}
	}

	/**
	 * Disposing the last window lets the program end.
	 */
	public void windowClosing(WindowEvent e) { frame.dispose(); }
	/**
	 * The other window and focus events do nothing.
	 */
	public void windowOpened(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowActivated(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}
	public void focusGained(FocusEvent e) {}
	public void focusLost(FocusEvent e) {}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Built on the event dispatch thread, since the constructor creates Swing
				// components.
				new JeAplicacion().getFrame().setVisible(true);
			}
		});
	}
}
