/*
 * Time-series line chart of JeVariable values. The constructor creates a chart bound to one shared
 * TimeSeriesCollection, addVariable appends one series per variable, and delTodas empties the
 * collection. Because the chart reads that collection, series added or removed later still show in
 * any panel that getPanel has already returned.
 */
package draviRo.gui;

import draviRo.variable.JeVariable;

import java.awt.Color;
import java.text.SimpleDateFormat;

import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.time.Minute;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

public class JeGraficaVariables {

	JFreeChart chart;
	TimeSeriesCollection data = new TimeSeriesCollection();

	public JeGraficaVariables(String titulo, String ejex, String ejey){
		this.chart = ChartFactory.createTimeSeriesChart(
				titulo,  // title
				ejex,  // x-axis label
				ejey,   // y-axis label
				data,  // data
				true, // create legend?
				true, // generate tooltips?
				false // generate URLs?
				);
		chart.setBackgroundPaint(new Color(200,200,200));

		XYPlot plot = chart.getXYPlot();
		plot.setBackgroundPaint(Color.WHITE);
		plot.setRangeGridlinePaint(Color.LIGHT_GRAY);

		DateAxis axis = (DateAxis) plot.getDomainAxis();
		axis.setDateFormatOverride(new SimpleDateFormat("dd/MM-HH:mm"));
	}
	
	public ChartPanel getPanel(){
		// Each call builds a new ChartPanel, but every panel draws this same chart.
		return new ChartPanel(this.chart);
	}

	public void addVariable(JeVariable variable){
		TimeSeries var = new TimeSeries(variable.toString());
		for(int i=0; i<variable.getNValores(); i++) {
			// Each sample is placed at the minute, hour, day and month the variable reports for
			// index i. The year is fixed, so every series falls within one year.
			var.add(new Minute (variable.getMinuto(i), variable.getHora(i), variable.getDia(i), variable.getMes(i), 2001), variable.get(i));
        }
		data.addSeries(var);
	}
	
	public void delTodas(){
		if(data.getSeriesCount() > 0)
			data.removeAllSeries();
	}
	
	public static void main(String[] args) {
		
		JFrame demo = new JFrame("Probando JeGraficaLineas");
		JeGraficaVariables grafica = new JeGraficaVariables("Prueba 1","Tiempo","Valor");
		JeVariable var1 = new JeVariable("var1");
		
		for(int i=600; i<1000; i++)
			var1.set(i, (float)Math.random()*10);
		
		grafica.addVariable(var1);
		
		demo.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		demo.setContentPane(grafica.getPanel());
		demo.pack();
		demo.setVisible(true);
	}
}
