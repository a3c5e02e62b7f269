/*
 * Callback run by JePropiedad.avisarOyentes after a property's value changes.
 */
package draviRo.propiedad;

public interface JeOyentePropiedad {

	public void propiedadCambiada(JePropiedad propiedad);
}
