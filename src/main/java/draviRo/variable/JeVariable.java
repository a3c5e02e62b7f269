package draviRo.variable;

import java.util.Arrays;

/**
 * Series of values, one a minute counted from 1 January 00:00 of a 365-day year.
 */
public class JeVariable {

	private static final int[] DIAS_ANTES_MES = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

	private String nombre;
	private float[] valores = new float[0];

	public JeVariable(String nombre) {
		this.nombre = nombre;
	}

	public String toString() { return this.nombre; }
	public float get(int i) { return this.valores[i]; }
	public int getNValores() { return this.valores.length; }

	/**
	 * Grows the variable when i is past its end. The values between read 0.
	 */
	public void set(int i, float valor) {
		if(i >= this.valores.length)
			this.valores = Arrays.copyOf(this.valores, i+1);
		this.valores[i] = valor;
	}

	public int getMinuto(int i) { return i % 60; }
	public int getHora(int i) { return i / 60 % 24; }
	public int getDia(int i) { return diaDelAnyo(i) - DIAS_ANTES_MES[getMes(i)-1] + 1; }

	public int getMes(int i) {
		int mes = 12;
		while(DIAS_ANTES_MES[mes-1] > diaDelAnyo(i))
			mes--;
		return mes;
	}

	private int diaDelAnyo(int i) { return i / 1440 % 365; }
}
