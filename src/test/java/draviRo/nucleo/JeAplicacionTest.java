/*
 * Builds full applications without showing them and checks the main window: title, Edit menu,
 * icon, toolbar and status bar in the central panel, the two sample tabs, the bar toggles and
 * closing. The second test drives the undo list directly with cambiarNombre steps, checking the
 * done and undone counts and that a new step drops the undone ones.
 */
package draviRo.nucleo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import draviRo.Prueba;
import draviRo.gui.JeFrame;

import java.awt.BorderLayout;
import java.awt.event.WindowEvent;

import org.junit.Test;

public class JeAplicacionTest {

	@Test
	public void laVentanaPrincipalTieneSusBarrasYSeCierra() {
		JeAplicacion apli = new JeAplicacion();
		JeFrame frame = apli.getFrame();
		assertEquals(apli.getRecurso("titulo_ventana"), frame.getTitle());
		assertEquals(apli.getRecurso("menu_editar"), frame.getJMenuBar().getMenu(0).getText());
		assertSame(apli.getIcono().getImage(), frame.getIconImage());
		BorderLayout borde = (BorderLayout)frame.getPanelCentral().getLayout();
		// The toolbar is checked through its parent, which is what sits at NORTH and what the
		// toggle hides.
		assertSame(frame.getBarraHerramientas().getParent(), borde.getLayoutComponent(BorderLayout.NORTH));
		assertSame(frame.getBarraEstado(), borde.getLayoutComponent(BorderLayout.SOUTH));
		assertEquals(2, Prueba.panelTab(apli).getTabCount());

		frame.setBarraHerramientasVisible(false);
		frame.setBarraEstadoVisible(false);
		assertFalse(frame.getBarraHerramientas().getParent().isVisible());
		assertFalse(frame.getBarraEstado().isVisible());
		frame.setBarraHerramientasVisible(true);
		frame.setBarraEstadoVisible(true);
		assertTrue(frame.getBarraHerramientas().getParent().isVisible());
		assertTrue(frame.getBarraEstado().isVisible());

		// Closing is checked by the frame no longer being displayable, that is, disposed.
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		assertFalse(frame.isDisplayable());
	}

	@Test
	public void deshacerYRehacerSiguenLosPasos() {
		JeAplicacion apli = new JeAplicacion();
		JeEntidad entidad = new JeEntidad(apli, "a");
		// With no steps, both calls do nothing.
		apli.deshacer();
		apli.rehacer();
		assertEquals("a", entidad.toString());

		// Each change is run first, then recorded with its undo and redo arguments.
		apli.getAccion("cambiarNombre").ejecutar(new Object[] {entidad, "b"});
		apli.addAccionDeshacer("cambiarNombre", new Object[] {entidad, "a"}, "cambiarNombre", new Object[] {entidad, "b"});
		apli.getAccion("cambiarNombre").ejecutar(new Object[] {entidad, "c"});
		apli.addAccionDeshacer("cambiarNombre", new Object[] {entidad, "b"}, "cambiarNombre", new Object[] {entidad, "c"});
		apli.deshacer();
		apli.deshacer();
		// The third undo finds nPasosHechos at 0 and does nothing.
		apli.deshacer();
		assertEquals("a", entidad.toString());
		apli.rehacer();
		assertEquals("b", entidad.toString());

		// A new step forgets the one undone: "c" cannot be redone.
		apli.getAccion("cambiarNombre").ejecutar(new Object[] {entidad, "d"});
		// One step is done and one undone here; recording drops the undone b→c, leaving a→b and
		// b→d with 2 done.
		apli.addAccionDeshacer("cambiarNombre", new Object[] {entidad, "b"}, "cambiarNombre", new Object[] {entidad, "d"});
		// Every step is done, so rehacer does nothing and the name stays d.
		apli.rehacer();
		assertEquals("d", entidad.toString());
		apli.deshacer();
		assertEquals("b", entidad.toString());
		apli.deshacer();
		assertEquals("a", entidad.toString());
	}
}
