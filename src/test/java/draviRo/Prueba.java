package draviRo;

import draviRo.gui.JePanelTab;
import draviRo.nucleo.JeAplicacion;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.JLabel;

/**
 * Helpers of the tests: they find the parts of the application that the start builds.
 */
public class Prueba {

	public static JePanelTab panelTab(JeAplicacion apli) {
		Container central = apli.getFrame().getPanelCentral();
		return (JePanelTab)((BorderLayout)central.getLayout()).getLayoutComponent(BorderLayout.CENTER);
	}

	/**
	 * The name shown in the header of tab i.
	 */
	public static String cabecera(JePanelTab panel, int i) {
		return buscar((Container)panel.getTabComponentAt(i), JLabel.class).get(0).getText();
	}

	public static <T> List<T> buscar(Container contenedor, Class<T> clase) {
		List<T> encontrados = new ArrayList<T>();
		for(Component c : contenedor.getComponents()) {
			if(clase.isInstance(c))
				encontrados.add(clase.cast(c));
			if(c instanceof Container)
				encontrados.addAll(buscar((Container)c, clase));
		}
		return encontrados;
	}

	/**
	 * Waits up to ten seconds for a window on screen that the condition accepts.
	 */
	public static Window esperarVentana(Predicate<Window> condicion) throws InterruptedException {
		for(int i = 0; i < 200; i++) {
			for(Window w : Window.getWindows())
				if(w.isShowing() && condicion.test(w))
					return w;
			Thread.sleep(50);
		}
		throw new AssertionError("no window appeared");
	}
}
