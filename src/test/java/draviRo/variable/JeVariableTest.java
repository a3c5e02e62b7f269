/*
 * Checks the minute-to-date conversion of JeVariable at month and year ends.
 */
package draviRo.variable;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JeVariableTest {

	private static String fecha(JeVariable v, int i) {
		return v.getDia(i) + "/" + v.getMes(i) + " " + v.getHora(i) + ":" + v.getMinuto(i);
	}

	@Test
	public void cadaValorEsUnMinutoDeUnAnyoDe365Dias() {
		JeVariable v = new JeVariable("v");
		// January and February fill 59 days, so minute 59 × 1440 is 1 March 0:00.
		assertEquals("28/2 23:59", fecha(v, 59 * 1440 - 1));
		assertEquals("1/3 0:0", fecha(v, 59 * 1440));
		assertEquals("31/12 23:59", fecha(v, 365 * 1440 - 1));
	}
}
