/*
 * Holds the application and the name shared by projects and entities; toString returns the name
 * and getRecurso looks texts up through the application. Subclasses supply their icon and may
 * override setNombre to notify listeners.
 */
package draviRo.nucleo;

import javax.swing.Icon;

/**
 * Base of projects and entities: a named part of the application.
 */
public abstract class JeComponente {

	private JeAplicacion aplicacion;
	private String nombre;

	public JeComponente(JeAplicacion a, String nombre) {
		this.aplicacion = a;
		this.nombre = nombre;
	}

	public JeAplicacion getAplicacion() { return this.aplicacion; }
	public String getRecurso(String clave) { return this.aplicacion.getRecurso(clave); }
	public void setNombre(String nombre) { this.nombre = nombre; }
	public String toString() { return this.nombre; }

	public abstract Icon getIcono();
}
