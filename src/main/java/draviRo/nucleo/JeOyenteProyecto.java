/*
 * Project events; JeProyecto itself calls just nombreCambiado and eliminado.
 */
package draviRo.nucleo;

public interface JeOyenteProyecto {

	public void entidadCreada(JeProyecto proyecto, JeEntidad entidad);
	public void guardadoCambiado(JeProyecto proyecto);
	public void nombreCambiado(JeProyecto proyecto);
	public void eliminado(JeProyecto proyecto);
}
