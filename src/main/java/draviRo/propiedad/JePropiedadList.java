/*
 * A property holding an index into resource keys; setValor takes the displayed text, neither a key
 * nor a number, and finds it among the translated options.
 */
package draviRo.propiedad;

import draviRo.nucleo.JeComponente;

import java.util.ArrayList;

/**
 * Property whose value is the index of one of its options. The options are resource keys.
 */
public class JePropiedadList extends JePropiedad {

	private String[] opciones;
	/**
	 * Index into opciones, set only by the constructor or by setValor.
	 */
	private int valor;
	private int valorDefecto;

	public JePropiedadList(JeComponente padre, String nombre, String[] opciones, int valorDefecto) {
		super(padre, nombre);
		this.opciones = opciones;
		this.valor = valorDefecto;
		this.valorDefecto = valorDefecto;
	}

	public int getValor() { return this.valor; }
	public int getValorDefecto() { return this.valorDefecto; }

	public ArrayList<String> getOpcionesRecursos() {
		ArrayList<String> textos = new ArrayList<String>();
		for(String opcion : this.opciones)
			textos.add(getPadre().getRecurso(opcion));
		return textos;
	}

	public void setValor(String texto) {
		// Example: with options shown as A, B, C and value 0, setValor("C") sets 2 and notifies;
		// unknown text or the current option changes nothing.
		int indice = getOpcionesRecursos().indexOf(texto);
		if(indice >= 0 && indice != this.valor) {
			this.valor = indice;
			avisarOyentes();
		}
	}
}
