package com.brinotec.system.controlling;

import com.brinotec.logging.LogLevel;
import com.brinotec.system.controlling.interfaces.Initializeable;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.UIManager;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * This class represents the control mechanisms of an application.
 */
public class VApplicationController
implements Initializeable {
	
	/** The normal mode for the error status. */
	public static final int NORMAL = 0; 
	
	/** The error mode for the error status. */
	public static final int ERROR = 1;

	/** The logger. */
	private Logger logger;
	
	/** The main controller. */
	private VMainController mainController;
	
	/** The error status of the program. */
	private int errorStatus;
	
	/**
	 * Instantiates a new application controller.
	 */
	public VApplicationController() {
		// The process exits with this code unless setErrorStatus changes it first.
		errorStatus = NORMAL;
	}
	
	/**
	 * Starts the application.
	 *
	 * @param startParams The parameters when starting the application.
	 */
	public void startApplication(String... startParams) {
		// Needs initialize() and setMainController() first; otherwise logger or mainController is
		// null.
		logger.log(LogLevel.INFO, "Start application.");
		mainController.initialize();
		mainController.startApplication(startParams);
		logger.log(LogLevel.INFO, "Application started");
	} // startApplication
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.controlling.interfaces.Initializeable#initialize()
	 */
	public void initialize() {
		// Log4J must be configured before the logger is fetched and the system info is logged.
		initializeLog4J(getClass().getResource("/config/logging.xml"));
		logger = Logger.getLogger(getClass());
		logSystemInfo(logger, LogLevel.INFO);
		try {
			// A look-and-feel failure is logged only and start-up goes on with the default look.
			setUIDefaults();
		} catch (Exception ex) {
			logger.log(LogLevel.ERROR, "An exception occured.", ex);
		}
	} // initialize
	
	/**
	 * Initialize log4 j.
	 *
	 * @param url The URL of the log4j config file.
	 */
	public void initializeLog4J(URL url) {
		DOMConfigurator.configure(url);
	} // initializeLog4J
	
	/**
	 * Logs the system info.
	 *
	 * @param logger The logger.
	 * @param level The logging level.
	 */
	protected void logSystemInfo(Logger logger, Level level) {
		logger.log(level,
				"########################## System - Info ##########################");
		logger.log(level, "# java.version = "
				+ System.getProperty("java.version"));
		logger.log(level, "# java.home = " + System.getProperty("java.home"));
		logger.log(level, "# os.name = " + System.getProperty("os.name"));
		logger.log(level, "# user.dir = " + System.getProperty("user.dir"));
		logger.log(level, "# user.name = " + System.getProperty("user.name"));
		logger.log(
				level,
				"# cpu-cores = " + Runtime.getRuntime().availableProcessors());
		logger.log(level,
				"###################################################################");
	} // logSystemInfo

	/**
	 * Exits the application.
	 */
	public void exit() {
		// Needs initialize() first, since the logger is only created there.
		logger.log(Level.INFO, "Exit application.");
		shutdownApplication();
	} // exit
	
	/**
	 * Shutdowns the application and exits with the current error status.
	 */
	public void shutdownApplication() {
		// The main controller shuts down before System.exit, which never returns, so nothing after
		// this call runs.
		mainController.shutdown();
		logger.log(Level.INFO, "Shutdown application errorStatus = " + errorStatus);
		System.exit(errorStatus);
	} // shutdownApplication
	
	public void setErrorStatus(int errorStatus) {
		this.errorStatus = errorStatus;
	}
	
	/**
	 * Sets the main controller.
	 *
	 * @param mainController The main controller.
	 */
	public void setMainController(VMainController mainController) {
		this.mainController = mainController;
	} // setMainController
	
	/**
	 * Sets the main frame.
	 *
	 * @param mainFrame The main frame.
	 */
	public void setMainFrame(JFrame mainFrame) {
		// Closing the frame calls exit(), which ends the whole process.
		mainFrame.addWindowListener(new LocalWindowAdapter());
	} // setMainFrame
	
	/**
	 * Sets the ui defaults.
	 *
	 * @throws Exception
	 */
	public static void setUIDefaults()
		throws Exception {
		UIManager
				.setLookAndFeel(UIManager
						.getSystemLookAndFeelClassName());
	} // setUIDefaults
	
	/**
	 * Represents the window adapter for this application specially the exit
	 * event.
	 */
	public class LocalWindowAdapter
			extends WindowAdapter {
		
		/* (non-Javadoc)
		 * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
		 */
		public void windowClosing(WindowEvent e) {
			exit();
		} // windowClosing
		
	} // LocalWindowAdapter
	
} // VApplicationController
