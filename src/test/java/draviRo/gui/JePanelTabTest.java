/*
 * Checks that tab headers follow their components: renaming a project or entity updates its header
 * and getIndice finds the tab by the new name, each header's close button removes its tab, and
 * eliminar on a component removes its tab.
 */
package draviRo.gui;

import static org.junit.Assert.assertEquals;

import draviRo.Prueba;
import draviRo.nucleo.JeAplicacion;
import draviRo.nucleo.JeEntidad;
import draviRo.nucleo.JeProyecto;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Test;

public class JePanelTabTest {

	private static void cerrar(JePanelTab panel, int i) {
		Prueba.buscar((JeLabelTab)panel.getTabComponentAt(i), JButton.class).get(0).doClick();
	}

	@Test
	public void lasPestanasSiguenASusComponentes() {
		JeAplicacion apli = new JeAplicacion();
		JePanelTab panel = Prueba.panelTab(apli);
		JeProyecto proyecto = (JeProyecto)panel.getComponente(0);
		JeEntidad entidad = (JeEntidad)panel.getComponente(1);
		assertEquals("Proyecto1", Prueba.cabecera(panel, 0));
		assertEquals("Entidad1", Prueba.cabecera(panel, 1));

		entidad.setNombre("Muro");
		proyecto.setNombre("Casa");
		assertEquals("Muro", Prueba.cabecera(panel, 1));
		assertEquals("Casa", Prueba.cabecera(panel, 0));
		assertEquals(1, panel.getIndice("Muro"));

		cerrar(panel, 0);
		// Closing index 0 twice closes both tabs, since the second tab moves to index 0.
		cerrar(panel, 0);
		assertEquals(0, panel.getTabCount());

		panel.addTab(entidad, new JPanel());
		panel.addTab(proyecto, new JPanel());
		entidad.eliminar();
		assertEquals(1, panel.getTabCount());
		// getIndice gives -1 for a name no tab has.
		assertEquals(-1, panel.getIndice("Muro"));
		proyecto.eliminar();
		assertEquals(0, panel.getTabCount());
	}
}
