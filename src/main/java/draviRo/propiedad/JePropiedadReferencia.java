package draviRo.propiedad;

import draviRo.nucleo.JeComponente;

import java.util.List;

/**
 * Property that refers to one of the names in its options. The first option is the default.
 */
public class JePropiedadReferencia extends JePropiedad {

	private List<String> opciones;
	private String valor;

	public JePropiedadReferencia(JeComponente padre, String nombre, List<String> opciones) {
		super(padre, nombre);
		this.opciones = opciones;
		this.valor = opciones.get(0);
	}

	public List<String> getOpciones() { return this.opciones; }
	public String getValor() { return this.valor; }
	public String getValorDefecto() { return this.opciones.get(0); }
	public int getOpcionSeleccionada() { return this.opciones.indexOf(this.valor); }

	/**
	 * The value is kept as the option's own String, so it can be compared with the default by
	 * reference.
	 */
	public void setValor(String texto) {
		int indice = this.opciones.indexOf(texto);
		if(indice >= 0 && this.opciones.get(indice) != this.valor) {
			this.valor = this.opciones.get(indice);
			avisarOyentes();
		}
	}
}
