/*
 * A project that tells its JeOyenteProyecto listeners of renames and of its removal. setNombre
 * stores the name before notifying, so listeners reading toString see the new one; eliminar only
 * notifies and changes no state of its own.
 */
package draviRo.nucleo;

import draviRo.gui.JeUtil;

import java.util.ArrayList;

import javax.swing.Icon;

public class JeProyecto extends JeComponente {

	private ArrayList<JeOyenteProyecto> oyentes = new ArrayList<JeOyenteProyecto>();

	public JeProyecto(JeAplicacion a, String nombre) {
		super(a, nombre);
	}

	/**
	 * The image is loaded again on each call.
	 */
	public Icon getIcono() { return JeUtil.cargarImagen("/draviRo/img/proyecto.png"); }
	public void addOyenteProyecto(JeOyenteProyecto oyente) { this.oyentes.add(oyente); }
	public void delOyenteProyecto(JeOyenteProyecto oyente) { this.oyentes.remove(oyente); }

	public void setNombre(String nombre) {
		super.setNombre(nombre);
		for(JeOyenteProyecto oyente : this.oyentes)
			oyente.nombreCambiado(this);
	}

	public void eliminar() {
		for(JeOyenteProyecto oyente : this.oyentes)
			oyente.eliminado(this);
	}
}
