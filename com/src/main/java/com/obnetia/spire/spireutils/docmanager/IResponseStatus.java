/*
 * Integer status codes for responses. Zero means success, and 100 to 109 report application and
 * request errors. 999 is a communication error, and 1000 onward covers scan box, scan job and
 * download conditions. The codes are not contiguous: none is defined between 1005 and 1010.
 */
package com.obnetia.spire.spireutils.docmanager;

public interface IResponseStatus
{
	int	STATUS_OK                      		= 0;
	int	STATUS_ApplicationDisabled   	 	= 100;
	int	STATUS_ApplicationNotSupported 		= 101;
	int	STATUS_ApplicationVersionNotSupported  	= 102;
	int	STATUS_TooManyApplications         	= 103;
	int	STATUS_ApplicationIDNotExist 	  	= 104;
	int	STATUS_ApplicationStopFailed 	  	= 105;
	int	STATUS_RequestMissingParameters		= 106;
	int     STATUS_TemplateNotExist        		= 107;
	int     STATUS_IncorrectPSW	  	        = 108;
	int     STATUS_DataNotExist        		= 109;
	int	STATUS_ComunicationError      		= 999;
	int	STATUS_ScanBoxBameAlreadyExist 		= 1000;
	int	STATUS_ScanBoxNotExist         		= 1001;
	int	STATUS_ScanJobNotExist         		= 1002;
	int	STATUS_ScanBoxInUse			= 1003;
	int	STATUS_ScanJobInUse   			= 1004;
	int	STATUS_Download_error   		= 1005;
	int     STATUS_ScanBoxError   	        	= 1010;
}
