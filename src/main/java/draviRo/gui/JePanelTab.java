/*
 * Tabbed pane that keeps two lists, ids and componentes, parallel to the tab indices, so entry i
 * of each describes tab i. Each add and remove updates the tab and both lists together. Tabs for a
 * JeEntidad or JeProyecto register the pane as that object's listener, so renames rebuild the tab
 * header and deletions drop the tab.
 */
package draviRo.gui;

import draviRo.nucleo.JeAplicacion;
import draviRo.nucleo.JeComponente;
import draviRo.nucleo.JeEntidad;
import draviRo.nucleo.JeOyenteEntidad;
import draviRo.nucleo.JeOyenteProyecto;
import draviRo.nucleo.JeProyecto;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JTabbedPane;

public class JePanelTab extends JTabbedPane implements JeOyenteEntidad, JeOyenteProyecto {

	private JeAplicacion aplicacion;
	private ArrayList<String> ids;
	private ArrayList<JeComponente> componentes;
	
	public JePanelTab(JeAplicacion apli) {
		this.aplicacion = apli;
		this.ids = new ArrayList<String>();
		this.componentes = new ArrayList<JeComponente>();
	}
	
	public String getId(int i) {
		return this.ids.get(i);
	}
	
	public JeComponente getComponente(int i) {
		return this.componentes.get(i);
	}
	
	public int getIndice(String id) {
		return this.ids.indexOf(id);
	}
	
	public void addTab(String id, String nombre, Icon icono, Component compVisual) {
		
		super.addTab("", compVisual);
		// The tab title is left empty because the JeLabelTab header set here is what shows the
		// name, icon and close button.
		this.setTabComponentAt(this.getTabCount()-1, new JeLabelTab(this.aplicacion, this, nombre, icono));
		this.ids.add(id);
		// A null placeholder keeps componentes the same length as ids; the other addTab then
		// replaces it with the real component.
		this.componentes.add(null);
		this.setSelectedIndex(this.getTabCount()-1);
	}
	public void addTab(JeComponente componente, Component compVisual) {
		addTab(componente.toString(), componente.toString(), componente.getIcono(), compVisual);
		// The new tab is always appended last, so size minus one is its slot.
		this.componentes.set(this.componentes.size()-1, componente);
		if(componente instanceof JeEntidad)
			((JeEntidad)componente).addOyenteEntidad(this);
		else if (componente instanceof JeProyecto)
			((JeProyecto)componente).addOyenteProyecto(this);
	}
	
	public void delTab(String id) {
		int indice = getIndice(id);
		if(indice >= 0) {
			// The tab is removed from the pane first and then from both lists at the same index,
			// which keeps all three aligned.
			this.remove(indice);
			this.ids.remove(indice);
			JeComponente componente = this.componentes.get(indice);
			if(componente instanceof JeEntidad)
				((JeEntidad)componente).delOyenteEntidad(this);
			else if (componente instanceof JeProyecto)
				((JeProyecto)componente).delOyenteProyecto(this);
			this.componentes.remove(indice);
		}
	}
	
	public void nombreCambiado(JeEntidad entidad) {
		
		int indice = this.componentes.indexOf(entidad); 
		if(indice >= 0) {
			this.setTabComponentAt(indice, new JeLabelTab(this.aplicacion, this, entidad.toString(), entidad.getIcono()));
			// The id is the object's toString. It must be refreshed here, or delTab and getIndice
			// would no longer find the renamed tab.
			this.ids.set(indice, entidad.toString());
		}
	}
	
	public void entidadCreada(JeProyecto proyecto, JeEntidad entidad) {}
	
	public void eliminado(JeEntidad entidad) {
		int indice = this.componentes.indexOf(entidad); 
		if(indice >= 0) {
			this.remove(indice);
			this.ids.remove(indice);
			this.componentes.remove(indice);
		}
	}
	
	public void guardadoCambiado(JeProyecto proyecto) {}
	
	public void nombreCambiado(JeProyecto proyecto) {
		
		int indice = this.componentes.indexOf(proyecto); 
		if(indice >= 0) {
			this.setTabComponentAt(indice, new JeLabelTab(this.aplicacion, this, proyecto.toString(), proyecto.getIcono()));
			this.ids.set(indice, proyecto.toString());
		}
	}
	
	public void eliminado(JeProyecto proyecto) {
		int indice = this.componentes.indexOf(proyecto); 
		if(indice >= 0) {
			this.remove(indice);
			this.ids.remove(indice);
			this.componentes.remove(indice);
		}
	}

}
