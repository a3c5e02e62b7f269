package draviRo.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import draviRo.Prueba;
import draviRo.nucleo.JeAccion;
import draviRo.nucleo.JeAplicacion;
import draviRo.propiedad.JePropiedad;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Field;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.Test;

/**
 * The two combos of the entity's tab that the start builds: the first edits a list property, the
 * second a reference property.
 */
public class JeConectoresJComboBoxTest {

	private int nCambios = 0;
	/**
	 * Counts the actions that the connectors run.
	 */
	private JeAplicacion apli = new JeAplicacion() {
		public JeAccion getAccion(String nombre) {
			JeAccion accion = super.getAccion(nombre);
			return argumentos -> { nCambios++; accion.ejecutar(argumentos); };
		}
	};
	private List<JComboBox> combos = Prueba.buscar((Container)Prueba.panelTab(apli).getComponentAt(1), JComboBox.class);

	/**
	 * The property that the connector listening to the combo edits.
	 */
	private static JePropiedad propiedad(JComboBox combo) throws Exception {
		for(ActionListener l : combo.getActionListeners()) {
			if(l.getClass().getSimpleName().startsWith("JeConectorProp")) {
				Field campo = l.getClass().getDeclaredField("propiedad");
				campo.setAccessible(true);
				return (JePropiedad)campo.get(l);
			}
		}
		throw new AssertionError("no connector");
	}

	private static void ctrlD(Component c) {
		KeyEvent e = new KeyEvent(c, KeyEvent.KEY_TYPED, 0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_UNDEFINED, '\u0004');
		for(KeyListener l : c.getKeyListeners())
			l.keyTyped(e);
	}

	/**
	 * Choosing an option sets the property and makes the font bold, Ctrl+D restores the default,
	 * each with one action, and a change made elsewhere moves the selection without one. A property
	 * that is not applicable can't be chosen.
	 */
	private void comprobar(JComboBox combo, String opcion) throws Exception {
		JePropiedad propiedad = propiedad(combo);
		assertEquals(0, combo.getSelectedIndex());
		assertFalse(combo.getFont().isBold());
		assertTrue(combo.getToolTipText().startsWith("Entidad1." + apli.getRecurso(propiedad.getNombre())));

		combo.setSelectedIndex(1);
		assertEquals(1, combo.getSelectedIndex());
		assertTrue(combo.getFont().isBold());

		ctrlD(combo);
		assertEquals(0, combo.getSelectedIndex());
		assertFalse(combo.getFont().isBold());
		assertEquals(2, nCambios);

		propiedad.setValor(opcion);
		assertEquals(opcion, combo.getSelectedItem());
		assertTrue(combo.getFont().isBold());
		assertEquals(2, nCambios);

		propiedad.setAplicable(false);
		propiedad.setValor(combo.getItemAt(0).toString());
		assertFalse(combo.isEnabled());
	}

	@Test
	public void conectorDePropiedadList() throws Exception {
		comprobar(combos.get(0), apli.getRecurso("tipo_triple"));
	}

	@Test
	public void conectorDePropiedadReferencia() throws Exception {
		comprobar(combos.get(1), "Entidad2");
	}
}
