/*
 * An entity that tells its JeOyenteEntidad listeners of renames and of its removal. setNombre
 * stores the name before notifying, so listeners reading toString see the new one; eliminar only
 * notifies and changes no state of its own.
 */
package draviRo.nucleo;

import draviRo.gui.JeUtil;

import java.util.ArrayList;

import javax.swing.Icon;

public class JeEntidad extends JeComponente {

	private ArrayList<JeOyenteEntidad> oyentes = new ArrayList<JeOyenteEntidad>();

	public JeEntidad(JeAplicacion a, String nombre) {
		super(a, nombre);
	}

	/**
	 * The image is loaded again on each call.
	 */
	public Icon getIcono() { return JeUtil.cargarImagen("/draviRo/img/entidad.png"); }
	public void addOyenteEntidad(JeOyenteEntidad oyente) { this.oyentes.add(oyente); }
	public void delOyenteEntidad(JeOyenteEntidad oyente) { this.oyentes.remove(oyente); }

	public void setNombre(String nombre) {
		super.setNombre(nombre);
		for(JeOyenteEntidad oyente : this.oyentes)
			oyente.nombreCambiado(this);
	}

	public void eliminar() {
		for(JeOyenteEntidad oyente : this.oyentes)
			oyente.eliminado(this);
	}
}
