package draviRo.propiedad;

import draviRo.nucleo.JeComponente;

import java.util.ArrayList;

/**
 * Property of a component. Its name is also the key of its text in the resources.
 */
public abstract class JePropiedad {

	private JeComponente padre;
	private String nombre;
	private boolean visible = true;
	private boolean aplicable = true;
	private boolean editable = true;
	private ArrayList<JeOyentePropiedad> oyentes = new ArrayList<JeOyentePropiedad>();

	public JePropiedad(JeComponente padre, String nombre) {
		this.padre = padre;
		this.nombre = nombre;
	}

	public JeComponente getPadre() { return this.padre; }
	public String getNombre() { return this.nombre; }
	public boolean esVisible() { return this.visible; }
	public boolean esAplicable() { return this.aplicable; }
	public boolean esEditable() { return this.editable; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public void setAplicable(boolean aplicable) { this.aplicable = aplicable; }
	public void setEditable(boolean editable) { this.editable = editable; }
	public void addOyentePropiedad(JeOyentePropiedad oyente) { this.oyentes.add(oyente); }
	public void delOyentePropiedad(JeOyentePropiedad oyente) { this.oyentes.remove(oyente); }

	/**
	 * Only a change of the value is told to the listeners.
	 */
	public abstract void setValor(String texto);

	protected void avisarOyentes() {
		for(JeOyentePropiedad oyente : this.oyentes)
			oyente.propiedadCambiada(this);
	}
}
