/*
 * Drives the rename dialog through the Edit menu as a user would, from the test thread: clicks are
 * queued on the event thread, the dialog is found by polling open windows, and its fields and
 * buttons are found by type and text. The first test renames entity tab 1 and checks undo and redo
 * on its header; the second checks that a name over the limit brings an error, is cut to the limit
 * and is not applied, and that Cancel leaves the name.
 */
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
	 * Clicks item i of the menu Editar as a user does: 0 Cambiar nombre, 1 Deshacer, 2 Rehacer.
	 */
	private void editar(int i) {
		// Queued without waiting, so the test thread can go on to poll for the window the click
		// opens.
		SwingUtilities.invokeLater(() -> apli.getFrame().getJMenuBar().getMenu(0).getItem(i).doClick());
	}

	private JeDialogoCambiarNombre abrirDialogo() throws Exception {
		editar(0);
		return (JeDialogoCambiarNombre)Prueba.esperarVentana(w -> w instanceof JeDialogoCambiarNombre);
	}

	/**
	 * The field of the new name, which is editable, or that of the old one.
	 */
	private static JTextField campo(JeDialogoCambiarNombre dialogo, boolean editable) {
		// Expects one read-only field with the old name and one editable field for the new one.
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
		// abrirDialogo returns on the test thread; typing and clicking then run on the event
		// thread and invokeAndWait waits for them.
		SwingUtilities.invokeAndWait(escribirYPulsar(abrirDialogo(), "Muro", "cambiarNombre_botonAceptar"));
		assertEquals("Muro", cabecera());
		editar(1);
		// The undo click is queued, so the check is queued after it and runs once it has finished.
		SwingUtilities.invokeAndWait(() -> assertEquals("Entidad1", cabecera()));
		editar(2);
		SwingUtilities.invokeAndWait(() -> assertEquals("Muro", cabecera()));
	}

	@Test
	public void unNombreLargoSeCortaYCancelarLoDeja() throws Exception {
		JeDialogoCambiarNombre dialogo = abrirDialogo();
		dialogo.setMaxNumeroCaracteres(4);
		// Queued without waiting, since the click brings up an error message that stays open until
		// it is hidden below.
		SwingUtilities.invokeLater(escribirYPulsar(dialogo, "Muro exterior", "cambiarNombre_botonAceptar"));
		JDialog error = (JDialog)Prueba.esperarVentana(w -> w instanceof JDialog && !Prueba.buscar((JDialog)w, JOptionPane.class).isEmpty());
		assertEquals(apli.getRecurso("msgError_nMaximoCaracteres") + 4, Prueba.buscar(error, JOptionPane.class).get(0).getMessage());
		SwingUtilities.invokeAndWait(() -> error.setVisible(false));
		// An empty task queued after hiding the error lets the event thread finish the work that
		// follows it before the field is read.
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals("Muro", campo(dialogo, true).getText());
		assertTrue(dialogo.isShowing());
		assertEquals("Entidad1", cabecera());

		// Cancel with "Muro" typed leaves the header as it was.
		SwingUtilities.invokeAndWait(escribirYPulsar(dialogo, "Muro", "cambiarNombre_botonCancelar"));
		assertEquals("Entidad1", cabecera());
	}
}
