/*
 * Static GUI helpers: cargarImagen builds an icon from a classpath path, and mostrarMensajeError
 * shows an error dialog over the application's main window, titled with the resource text
 * msgError_titulo.
 */
package draviRo.gui;

import draviRo.nucleo.JeAplicacion;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class JeUtil {

	/**
	 * Loads an image of the classpath, such as "/draviRo/img/cerrarTab.png".
	 */
	public static ImageIcon cargarImagen(String ruta) {
		return new ImageIcon(JeUtil.class.getResource(ruta));
	}

	public static void mostrarMensajeError(JeAplicacion apli, String mensaje) {
		JOptionPane.showMessageDialog(apli.getFrame(), mensaje, apli.getRecurso("msgError_titulo"), JOptionPane.ERROR_MESSAGE);
	}
}
