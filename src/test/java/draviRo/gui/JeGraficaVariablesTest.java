/*
 * Checks that JeGraficaVariables turns each JeVariable into a series of minutes starting at 1
 * January 2001, with unset values read as 0, and that series can be added and all removed.
 */
package draviRo.gui;

import static org.junit.Assert.assertEquals;

import draviRo.variable.JeVariable;

import org.jfree.data.time.Minute;
import org.jfree.data.time.TimeSeries;
import org.junit.Test;

public class JeGraficaVariablesTest {

	@Test
	public void cadaVariableEsUnaSerieDeMinutos() {
		JeGraficaVariables grafica = new JeGraficaVariables("Prueba", "Tiempo", "Valor");
		JeVariable temperatura = new JeVariable("temperatura");
		// 31 January 23:59 and 1 February 00:00.
		temperatura.set(44639, 1.5f);
		temperatura.set(44640, 2.5f);
		grafica.addVariable(temperatura);

		TimeSeries serie = grafica.data.getSeries(0);
		assertEquals("temperatura", serie.getKey());
		// Indices 0 to 44640 give 44641 items, the unset ones being 0.
		assertEquals(44641, serie.getItemCount());
		assertEquals(0.0, serie.getValue(new Minute(0, 0, 1, 1, 2001)).doubleValue(), 0);
		assertEquals(1.5, serie.getValue(new Minute(59, 23, 31, 1, 2001)).doubleValue(), 0);
		assertEquals(2.5, serie.getValue(new Minute(0, 0, 1, 2, 2001)).doubleValue(), 0);

		grafica.addVariable(new JeVariable("humedad"));
		assertEquals(2, grafica.data.getSeriesCount());
		grafica.delTodas();
		assertEquals(0, grafica.data.getSeriesCount());
	}
}
