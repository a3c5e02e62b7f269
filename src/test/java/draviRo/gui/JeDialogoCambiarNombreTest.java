package draviRo.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import draviRo.Prueba;
import draviRo.nucleo.JeAplicacion;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class JeDialogoCambiarNombreTest {

	private JeAplicacion apli = new JeAplicacion();

	/**
	 * Clicks item i of the menu Editar, as a user does, and waits for what it does; Cambiar
	 * nombre waits instead for its dialog, which it returns.
	 */
	private JeDialogoCambiarNombre editar(int i) throws Exception {
		SwingUtilities.invokeLater(() -> apli.getFrame().getJMenuBar().getMenu(0).getItem(i).doClick());
		if(i > 0) {
			SwingUtilities.invokeAndWait(() -> {});
			return null;
		}
		return (JeDialogoCambiarNombre)Prueba.esperarVentana(w -> w instanceof JeDialogoCambiarNombre);
	}

	/**
	 * The field of the new name, which is editable, or that of the old one.
	 */
	private static JTextField campo(JeDialogoCambiarNombre dialogo, boolean editable) {
		for(JTextField campo : Prueba.buscar(dialogo.getContentPane(), JTextField.class))
			if(campo.isEditable() == editable)
				return campo;
		throw new AssertionError("no field");
	}

	/**
	 * Types the new name and presses the button of that text; the returned task runs on the EDT.
	 */
	private Runnable escribirYPulsar(JeDialogoCambiarNombre dialogo, String nombre, String claveBoton) {
		return () -> {
			assertEquals("Entidad1", campo(dialogo, false).getText());
			campo(dialogo, true).setText(nombre);
			for(JButton b : Prueba.buscar(dialogo.getContentPane(), JButton.class))
				if(b.getText().equals(apli.getRecurso(claveBoton)))
					b.doClick();
		};
	}

	private String cabecera() {
		return Prueba.cabecera(Prueba.panelTab(apli), 1);
	}

	@Test
	public void cambiarNombreDeshacerYRehacer() throws Exception {
		SwingUtilities.invokeAndWait(escribirYPulsar(editar(0), "Muro", "cambiarNombre_botonAceptar"));
		assertEquals("Muro", cabecera());
		editar(1);
		assertEquals("Entidad1", cabecera());
		editar(2);
		assertEquals("Muro", cabecera());
	}

	@Test
	public void unNombreLargoSeCortaYCancelarLoDeja() throws Exception {
		JeDialogoCambiarNombre dialogo = editar(0);
		dialogo.setMaxNumeroCaracteres(4);
		SwingUtilities.invokeLater(escribirYPulsar(dialogo, "Muro exterior", "cambiarNombre_botonAceptar"));
		JDialog error = (JDialog)Prueba.esperarVentana(w -> w instanceof JDialog && !Prueba.buscar((JDialog)w, JOptionPane.class).isEmpty());
		assertEquals(apli.getRecurso("msgError_nMaximoCaracteres") + 4, Prueba.buscar(error, JOptionPane.class).get(0).getMessage());
		SwingUtilities.invokeAndWait(() -> error.setVisible(false));
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals("Muro", campo(dialogo, true).getText());
		assertTrue(dialogo.isShowing());
		assertEquals("Entidad1", cabecera());

		SwingUtilities.invokeAndWait(escribirYPulsar(dialogo, "Muro", "cambiarNombre_botonCancelar"));
		assertEquals("Entidad1", cabecera());
	}
}
