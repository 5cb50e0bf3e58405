/*
 * Assigns integer indices to recorder settings in four separate index spaces, each starting at 0:
 * options, strings, numbers and Java environment strings. Within the first three spaces the values
 * run contiguously with no gaps, and each space ends with a count constant that is one higher than
 * its last index. The same integer means different settings in different spaces, so a value is
 * meaningful only together with the table it indexes. Some constants whose names suggest one space
 * take values that continue the run of another space, and their position in the run decides which
 * space they belong to.
 */
package com.velbetia.performer.recording.scripting.scriptengine;

/**
 * The class holds only static final int fields with constant initializers. Java inlines these into
 * the classes that use them, so changing a value takes effect only after those classes are
 * recompiled.
 */
public class RecorderOptionConsts
{
	//recorder options
	public static final int OPT_RecorderOption_First                      = 0;
	/**
	 * Defined from OPT_RecorderOption_First rather than as a literal, so this entry and First
	 * always share one slot; at present that slot is 0.
	 */
	public static final int OPT_Recorder_LOGGING_Option_LogAll = OPT_RecorderOption_First;
	/**
	 * The logging entries take indices 1 through 13 without gaps, continuing directly after the
	 * entry at 0.
	 */
	public static final int OPT_Recorder_LOGGING_Option_ApiCalls         = 1;
	public static final int OPT_Recorder_LOGGING_Option_TcpIpConnectionInfo   = 2;
	public static final int OPT_Recorder_LOGGING_Option_Comments              = 3;
	public static final int OPT_Recorder_LOGGING_Option_ImagesAndApplets      = 4;
	public static final int OPT_Recorder_LOGGING_Option_NonPrintingCharacters = 5;
	public static final int OPT_Recorder_LOGGING_Option_HeaderSent            = 6;
	public static final int OPT_Recorder_LOGGING_Option_PrintableDataSent     = 7;
	public static final int OPT_Recorder_LOGGING_Option_BinaryDataSent        = 8;
	public static final int OPT_Recorder_LOGGING_Option_HeaderReceived        = 9;
	public static final int OPT_Recorder_LOGGING_Option_ResponseHeaderToClient= 10;
	public static final int OPT_Recorder_LOGGING_Option_PrintableDataReceived = 11;
	public static final int OPT_Recorder_LOGGING_Option_BinaryDataReceived    = 12;
	/**
	 * The last logging index is 13. Index 14, the results entry, follows with no slot reserved
	 * between the groups.
	 */
	public static final int OPT_Recorder_LOGGING_Option_LogCapturedTraffic    = 13;

	// results options
	public static final int OPT_Recorder_RESULTS_Option_XmlLogFiles	= 14;

	// script generation options
	public static final int OPT_Recorder_ScrGen_Option_IncludeThinkTime	= 15;
	/**
	 * This index sits inside the script generation run, which covers 15 through 30. Entries are
	 * grouped by index order, not by a shared name prefix.
	 */
	public static final int OPT_Recorder_SrcGen_Option_CaptureTraffic			= 16;
	public static final int OPT_Recorder_ScrGen_Option_Comments						= 17;
	public static final int OPT_Recorder_ScrGen_Option_CommentedFunctions	= 18;
	public static final int OPT_Recorder_ScrGen_Option_SqlComment					= 19;
	public static final int OPT_Recorder_ScrGen_Option_TrimSql							= 20;
	public static final int OPT_Recorder_ScrGen_Option_FetchedData				= 21;
	public static final int OPT_Recorder_ScrGen_Option_GenerateIiopFunctions			= 22;
	/**
	 * Entries 23 through 30 belong to the same script generation run even though their names have
	 * a different form.
	 */
	public static final int OPT_Recorder_ScrGen_RedirectionAuthentication	= 23;
	public static final int OPT_Recorder_ScrGen_HttpErrors								= 24;
	public static final int OPT_Recorder_ScrGen_CustomSearchDetails				= 25;
	public static final int OPT_Recorder_ScrGen_DetailedInfoForForms			= 26;
	public static final int OPT_Recorder_ScrGen_CustomUrlParsingDetails			= 27;
	public static final int OPT_Recorder_ScrGen_MinimizeFormsDisabled			= 28;
	public static final int OPT_Recorder_ScrGen_MinimizeFormsExactMatch			= 29;
	/**
	 * The three MinimizeForms entries sit at 28, 29 and 30. Any code that treats them as a set
	 * depends on that adjacency.
	 */
	public static final int OPT_Recorder_ScrGen_MinimizeFormsFieldMatch			= 30;

	// function logging
	public static final int OPT_Recorder_LOGGING_Option_FunctionCalls	= 31;
	/**
	 * Function logging covers 31 through 33, the last entry of which uses its own name form.
	 */
	public static final int OPT_Recorder_LOGGING_Option_FunctionParameters	= 32;
	public static final int OPT_Recorder_LogNestedUpiCalls	= 33;
	
	
	/**
	 * The INTERNET run starts at 34 and continues to 58, with a few entries of other prefixes
	 * mixed in.
	 */
	public static final int OPT_Recorder_INTERNET_Option_EnableSmtpData 				= 34; 
	public static final int OPT_Recorder_INTERNET_Option_UseCustomServerCertificate 	= 35; 
	public static final int OPT_Recorder_INTERNET_Browser_IsPortrait					= 36;
	public static final int OPT_Recorder_INTERNET_Option_RecordTitleVerification			= 37; 
	public static final int OPT_Recorder_INTERNET_Option_RecordDigestVerification			= 38; 
	public static final int OPT_Recorder_INTERNET_Option_ResponseTitleVerification			= 39; 
	public static final int OPT_Recorder_INTERNET_Option_ResponseTextVerification			= 40; 
	public static final int OPT_Recorder_INTERNET_Option_ResponseAllCharacters				= 41; 
	public static final int OPT_Recorder_INTERNET_Option_ResponsePrintableCharacters		= 42; 
	public static final int OPT_Recorder_INTERNET_Option_ResponseAlphanumericCharacters	= 43;
	public static final int OPT_Recorder_INTERNET_Option_SendRootCa						= 44; 
	public static final int OPT_Recorder_INTERNET_Option_Browser_ReplaceUserAgent   	= 45;
	/**
	 * This logging-named entry takes 46 in the middle of the INTERNET run, which shows that the
	 * prefix does not determine the index range.
	 */
	public static final int OPT_Recorder_LOGGING_Option_HttpClientRequestHeader         = 46;
	/**
	 * The three HTTP level entries take the consecutive indices 47, 48 and 49.
	 */
	public static final int OPT_Recorder_HTTP_PageLevelAPI								= 47;
	public static final int OPT_Recorder_HTTP_BrowserLevelAPI							= 48;	
	public static final int OPT_Recorder_HTTP_TcpipLevelAPI								= 49;
	public static final int OPT_Recorder_INTERNET_Option_FuzzyFormDetection              = 50;
	public static final int OPT_Recorder_INTERNET_Option_AllowModifiedActionUrls         = 51;
    public static final int OPT_Recorder_INTERNET_Option_DynamicActionUrlParsing         = 52;  	
    public static final int OPT_Recorder_INTERNET_Option_DynamicLinkParsing              = 53;  
    public static final int OPT_Recorder_INTERNET_Option_DynamicUrlParsing               = 54; 
    public static final int OPT_Recorder_INTERNET_Option_JavaScriptSimulation			 = 55;
    public static final int OPT_Recorder_INTERNET_Option_ConvertUrlToForm			     = 56;
   	public static final int OPT_Recorder_INTERNET_Option_EnablePersistentCookies         = 57;
   	/**
   	 * Index 58 ends the INTERNET run; the CORBA run begins at 59.
   	 */
   	public static final int OPT_Recorder_INTERNET_Option_EncapsulateConcurrentPagesUsingTimers =58;

	/**
	 * The CORBA entries take 59 through 69.
	 */
	public static final int OPT_Recorder_CORBA_Option_NoLengthEncoding			= 59;
	public static final int OPT_Recorder_CORBA_Option_ByteOriented				= 60;
	public static final int OPT_Recorder_CORBA_Option_NullTerminated				= 61;
	public static final int OPT_Recorder_CORBA_LengthIndicationWChar					= 62;
	public static final int OPT_Recorder_CORBA_ScriptByteOrderBigEndian				= 63;
	public static final int OPT_Recorder_CORBA_Option_Orbix								= 64;
	public static final int OPT_Recorder_CORBA_Option_OrbixWeb							= 65;
	public static final int OPT_Recorder_CORBA_Option_VisiBrokerCpp					= 66;
	public static final int OPT_Recorder_CORBA_Option_VisiBrokerJava					= 67;
	public static final int OPT_Recorder_CORBA_Option_M3Cpp								= 68;
	public static final int OPT_Recorder_CORBA_Option_M3Java							= 69;
	/**
	 * A single ODBC entry sits at 70, between the CORBA and Java runs.
	 */
	public static final int OPT_Recorder_ODBC_Option_PiecewiseInputRandom				= 70;
	/**
	 * The Java entries span 71 through 88. The nine Corr entries at 80 through 88 are contiguous.
	 */
	public static final int OPT_RecorderOption_JavaUseSystemSettings 				= 71;
	public static final int OPT_RecorderOption_JavaUseSystemClasspath 				= 72;
	public static final int OPT_RecorderOption_JavaDisableCompiler					= 73;
	public static final int OPT_RecorderOption_JavaVerbose							= 74;
	public static final int OPT_RecorderOption_Java_JvmpiHookIsActive				= 75;
	public static final int OPT_RecorderOption_Java_GenJUnitScript			= 76;
	public static final int OPT_RecorderOption_Java_GenMethodNameAndSigComment		= 77;	
	public static final int OPT_RecorderOption_Java_GenMeasureFunctions				= 78;	
	public static final int OPT_RecorderOption_Java_LogFunctionTiming					= 79;	
	public static final int OPT_RecorderOption_Java_CorrString				= 80;	
	public static final int OPT_RecorderOption_Java_CorrByte 				= 81;	
	public static final int OPT_RecorderOption_Java_CorrChar				= 82;	
	public static final int OPT_RecorderOption_Java_CorrDouble				= 83;	
	public static final int OPT_RecorderOption_Java_CorrFloat				= 84;	
	public static final int OPT_RecorderOption_Java_CorrInt					= 85;	
	public static final int OPT_RecorderOption_Java_CorrLong				= 86;	
	public static final int OPT_RecorderOption_Java_CorrShort				= 87;	
	public static final int OPT_RecorderOption_Java_CorrBoolean				= 88;	
	/**
	 * The CITRIX entry takes 89 and the browser-based entry takes 90.
	 */
	public static final int OPT_RecorderOption_CITRIX_RecordCitrix					= 89;
	public static final int OPT_RecorderOption_BB_RecordBrowserBased = 90;
	/**
	 * The TransformDll entries take 91 through 95.
	 */
	public static final int OPT_Recorder_TransformDll_TransformRequest = 91;
	public static final int OPT_Recorder_TransformDll_TransformResponse = 92;
	public static final int OPT_Recorder_TransformDll_LogEncodedRequest = 93;
	public static final int OPT_Recorder_TransformDll_LogEncodedResponse = 94;
	public static final int OPT_Recorder_TransformDll_UseJavaVM = 95;
	/**
	 * The suppression and blacklist entries take 96, 97 and 98.
	 */
	public static final int OPT_RecorderOption_DomainSuppression_Include = 96;
	public static final int OPT_RecorderOption_TcpSuppression_Suppress = 97;
	public static final int OPT_RecorderOption_FilterBlacklist_DomainsEnabled = 98;
	/**
	 * The Sap entries take 99 through 107, all nine contiguous.
	 */
	public static final int OPT_RecorderOption_Sap_ScriptLowLevelFunctions = 99;
	public static final int OPT_RecorderOption_Sap_ScriptLogonMethod = 100;
	public static final int OPT_RecorderOption_Sap_AttachToRunningSAP = 101;
	public static final int OPT_RecorderOption_Sap_RecordWindowTitleVerification = 102;
	public static final int OPT_RecorderOption_Sap_LogScreenshots = 103;
	public static final int OPT_RecorderOption_Sap_LogScreenshotForEveryAction = 104;
	public static final int OPT_RecorderOption_Sap_LogControlInformation = 105;
	public static final int OPT_RecorderOption_Sap_LogControlInformationForSingleRun = 106;
	public static final int OPT_RecorderOption_Sap_ScriptTimers = 107;
	/**
	 * The Telnet entries take 108 and 109.
	 */
	public static final int OPT_RecorderOption_Telnet_DefaultScreenHasColors = 108;
	public static final int OPT_RecorderOption_Telnet_RecordBasicFunctions = 109;
	/**
	 * The XBROWSER JavaScript entries take 110 and 111.
	 */
	public static final int OPT_RecorderOption_BB_XBROWSER_ENABLE_JAVASCRIPT_ERRORLOGGING = 110;
	public static final int OPT_RecorderOption_BB_XBROWSER_ENABLE_JAVASCRIPT_INJECTION = 111;
	/**
	 * Entries 112 through 115 close the option space, and their prefixes differ from one another.
	 */
	public static final int OPT_Recorder_ScrGen_Option_PasswordsEncoded = 112;
	public static final int OPT_RecorderOption_WinSockHooking_ExcludeLocalTraffic = 113;
	public static final int OPT_Recorder_RESULTS_Option_HidePasswordsAndLogs = 114;
	public static final int OPT_Recorder_RESULTS_PackagedTrueLog = 115;
		
	/**
	 * This count is one higher than the highest option index, 115. A table of length 116 has one
	 * slot for each of indices 0 through 115. A new option placed at 116 requires raising this
	 * count to 117, or any table sized by it has no slot for the new option.
	 */
	public static final int OPT_RecorderOption_NumberOfOptionValues = 116;


	//recorder strings
	public static final int OPT_RecorderString_First                             = 0;
	/**
	 * The string space restarts at 0, so this value equals OPT_RecorderString_First. Although both
	 * spaces use index 0, the entry here is unrelated to option index 0.
	 */
	public static final int OPT_RecorderString_ScrGen_ScriptNamespace    = 0;
	public static final int OPT_RecorderString_HomeDirectory             = 1;  // Home Directory of the Recorder Host
	public static final int OPT_RecorderString_DataDirectory             = 2;  // Recorder Host Data Directory
	public static final int OPT_RecorderString_RecordingRulesDirectory   = 3;  // Directory for recording rules
	public static final int OPT_RecorderString_CustomDataDirectory      = 4;  // Recorder custom Data Directory
	/**
	 * Indices 0 through 11 are consecutive, and the existing comments describe most of them as
	 * directories.
	 */
	public static final int OPT_RecorderString_IncludeDirectory         = 5;
	public static final int OPT_RecorderString_CustomIncludeDirectory     = 6;  // Recording script include custom dir
	public static final int OPT_RecorderString_SourceDirectory            = 7;  // path to custom code file(s)
	public static final int OPT_RecorderString_ClassFilesDirectory        = 8;  // Java recording .class output directory
	public static final int OPT_RecorderString_LogsDirectory              = 9;  // default location for script/human readable log
	public static final int OPT_RecorderString_CurrentProjectDirectory    = 10; // current project directory
	public static final int OPT_RecorderString_CurrentDocumentsDirectory  = 11; // current project documents directory
	/**
	 * The next entries take 12 and 13, continuing the string run without a gap.
	 */
	public static final int OPT_RecorderString_SpiedApplication				     = 12;
	public static final int OPT_RecorderString_RecorderHostIpAddress			    = 13;
	/**
	 * The three Iiop string entries take 14, 15 and 16.
	 */
	public static final int OPT_RecorderString_IiopIdlFileCorbaVersion					= 14;
	public static final int OPT_RecorderString_IiopPreprocessor							= 15;
	public static final int OPT_RecorderString_IiopPreProcArgs							= 16;			
	/**
	 * The INTERNET string entries take 17 through 19, and index 20 follows with the
	 * InternationalOptions entry.
	 */
	public static final int OPT_RecorderString_INTERNET_Mobile_Suffix     	    = 17; 
	public static final int OPT_RecorderString_INTERNET_StandardHostAddress			    = 18;
	public static final int OPT_RecorderString_INTERNET_Browser_UserAgent  = 19;
	public static final int OPT_RecorderString_InternationalOptions_PrintableCharacterStd = 20;  
	/**
	 * The SSL string entries take 21 through 25.
	 */
	public static final int OPT_RecorderString_SSL_SslVersion                    = 21;
	public static final int OPT_RecorderString_SSL_CipherList                   = 22;
	public static final int OPT_RecorderString_SSL_RecServerCertificate         = 23;
	public static final int OPT_RecorderString_SSL_ServerCertPassPhrase         = 24;
	public static final int OPT_RecorderString_SSL_RecorderRootCA               = 25;
	/**
	 * The Java string entries take 26 through 30.
	 */
	public static final int OPT_RecorderString_JavaHome            = 26;                 	
	public static final int OPT_RecorderString_JavaClasspath        = 27;
	public static final int OPT_RecorderString_JavaCommandlineOptions = 28;
	public static final int OPT_RecorderString_JavaDll = 29;
	public static final int OPT_RecorderString_JavaAPIs = 30;	
	/**
	 * The OracleForms entry takes 31, directly before the TransformDll run.
	 */
	public static final int OPT_RecorderString_OracleForms_AdditionalProperties = 31;	
	/**
	 * The TransformDll string entries take 32 through 36, separate from the option indices 91
	 * through 95 that carry the same prefix.
	 */
	public static final int OPT_RecorderString_TransformDll_Name = 32;
	public static final int OPT_RecorderString_TransformDll_NameAlias = 33;
	public static final int OPT_RecorderString_TransformDll_BdhFileName = 34;
	public static final int OPT_RecorderString_TransformDll_Options = 35;
	public static final int OPT_RecorderString_TransformDll_TransformationType = 36;
	/**
	 * The domain, URL and blacklist string entries take 37, 38 and 39.
	 */
	public static final int OPT_RecorderString_DomainSuppression_Domains = 37;
	public static final int OPT_RecorderString_UrlFiltering_Patterns = 38;
	public static final int OPT_RecorderString_FilterBlacklist_Domains = 39;
	/**
	 * The Sap entry takes 40 and the Telnet entries take 41 through 43.
	 */
	public static final int OPT_RecorderString_Sap_ScreenShotDir = 40;
	public static final int OPT_RecorderString_Telnet_CommandPrompt = 41;
	public static final int OPT_RecorderString_Telnet_RenderDll = 42;
	public static final int OPT_RecorderString_Telnet_RenderDll_ConfigString = 43;


	/**
	 * Although these names start with OPT_RecorderOption_, the values 44, 45 and 46 continue the
	 * string run and stay below OPT_RecorderString_NumberOfStringValues. They therefore index the
	 * string space, where 44 through 46 do not refer to the option entries at those positions.
	 */
	public static final int OPT_RecorderOption_BB_XBROWSER_LOCATOR_ATTRIBUTE_NAME_BLACKLIST = 44;
	public static final int OPT_RecorderOption_BB_XBROWSER_LOCATOR_ATTRIBUTE_VALUE_BLACKLIST = 45;
	public static final int OPT_RecorderOption_BB_CUSTOM_ATTRIBUTES = 46;
	
	/**
	 * The entries 47 through 51 also belong to the string space by position, despite their Option
	 * prefix.
	 */
	public static final int OPT_RecorderOption_BB_XBROWSER_SYNC_MODE = 47;
	public static final int OPT_RecorderOption_BB_XBROWSER_SYNC_EXCLUDE_URLS = 48;
	public static final int OPT_RecorderOption_BB_AllowedPluginFileTypes = 49;
	public static final int OPT_RecorderOption_BB_CustomJavascriptOnEnterFirst   = 50;
	public static final int OPT_RecorderOption_BB_CustomJavascriptOnReady         = 51;
	/**
	 * This count is one higher than the last string index, 51, so a table of 52 entries covers
	 * every string index.
	 */
	public static final int OPT_RecorderString_NumberOfStringValues = 52;

	//recorder numbers
	                                                
   public static final int OPT_RecorderNumber_First                           = 0;
	/**
	 * The number space restarts at 0, equal to OPT_RecorderNumber_First.
	 */
	public static final int OPT_RecorderNumber_IntegratedWebServerPort         = 0;
	public static final int OPT_RecorderNumber_SpyCommPort                     = 1;
	public static final int OPT_RecorderNumber_SocksProxyListenPort            = 2;
	public static final int OPT_RecorderNumber_RecorderHostNetworkAddress      = 3;
	/**
	 * The two Browser_Screen entries take the adjacent indices 4 and 5.
	 */
	public static final int OPT_RecorderNumber_INTERNET_Browser_ScreenX          = 4;
	public static final int OPT_RecorderNumber_INTERNET_Browser_ScreenY          = 5;
	//property project type
	public static final int OPT_RecorderNumber_ProjectType          		 	   = 6;
	/**
	 * Index 7 comes right after the project type entry at 6.
	 */
	public static final int OPT_RecorderNumber_INTERNET_StandardHostPort = 7; 
	//drilldown recording options
	public static final int OPT_RecorderNumber_LOGGING_MaxRequestLines              = 8;
	/**
	 * Together with MaxRequestLines at 8, the logging limits take 8 through 11.
	 */
	public static final int OPT_RecorderNumber_LOGGING_MaxResponseLines             = 9;
	public static final int OPT_RecorderNumber_LOGGING_MaxRequestSize            = 10;
	public static final int OPT_RecorderNumber_LOGGING_MaxResponseSize           = 11;

	//number script generation options
	public static final int OPT_RecorderNumber_ScrGen_MaxScriptLineLength      = 12; 
	/**
	 * The script generation numbers run from 12, which is MaxScriptLineLength, through 15.
	 */
	public static final int OPT_RecorderNumber_ScrGen_MinThinkTime             = 13;
	public static final int OPT_RecorderNumber_ScrGen_MaxFetchRowsCount        = 14;
	public static final int OPT_RecorderNumber_ScrGen_MaxFetchColWidth         = 15;

	//wide char size for IIOP encoding
	public static final int OPT_RecorderNumber_CORBA_WCharSize                 = 16;
	/**
	 * The Java number entries take 17 through 25, after the CORBA entry at 16.
	 */
	public static final int OPT_RecorderNumber_JavaVersion						  = 17;  
	public static final int OPT_RecorderNumber_JavaHooking_LogLevel					= 18;	   	                 	                
	public static final int OPT_RecorderNumber_Java_CommentInParamsLevel			    = 19;
	public static final int OPT_RecorderNumber_Java_CommentRetValueLevel 		    = 20;
	public static final int OPT_RecorderNumber_Java_CommentMaxCallStackDepth 	    = 21;
	public static final int OPT_RecorderNumber_Java_CorrObjectsInContainer	 	  	 	    = 22;
	public static final int OPT_RecorderNumber_Java_CorrContainerDepth	 	  	 	    = 23;
	public static final int OPT_RecorderNumber_Java_CorrObjectLimitPerFunc	 	  	 	    = 24;
	public static final int OPT_RecorderNumber_Java_CorrObjectLimitTotal	 	  	 	    = 25;	
	/**
	 * The OracleForms number entry takes 26.
	 */
	public static final int OPT_RecorderNumber_OracleForms_LogLevel = 26;	
	
	/**
	 * The Sap entry takes 27, the ODBC entry 28, and the Telnet entries 29 through 33.
	 */
	public static final int OPT_RecorderNumber_Sap_LogLevel = 27;
	public static final int OPT_RecorderNumber_ODBC_MaxRowsIntoTrueLog = 28;
	public static final int OPT_RecorderNumber_Telnet_RecordingDetection = 29;
	public static final int OPT_RecorderNumber_Telnet_Rows = 30;
	public static final int OPT_RecorderNumber_Telnet_Columns = 31;
	public static final int OPT_RecorderNumber_Telnet_HostCodePage = 32;
	public static final int OPT_RecorderNumber_Telnet_LogLevel = 33;
	
	/**
	 * Although named as options, the values 34 through 38 continue the number run and stay below
	 * OPT_RecorderNumber_NumberOfNumberValues, so they index the number space.
	 */
	public static final int OPT_RecorderOption_BB_XBROWSER_SYNC_TIMEOUT = 34;
	public static final int OPT_RecorderOption_BB_WAIT_RESOLVE_OBJDEF = 35;
	public static final int OPT_RecorderOption_BB_WAIT_RESOLVE_OBJDEF_RETRY = 36;
	public static final int OPT_RecorderOption_BB_IECompatibilityMode = 37;
	public static final int OPT_RecorderOption_BB_STANDALONEONLY_LOGGING_SIZELIMIT = 38;
	
	/**
	 * This count is one higher than the last number index, 38, so a table of 39 entries covers
	 * every number index.
	 */
	public static final int OPT_RecorderNumber_NumberOfNumberValues = 39;

	//recorder java environment strings
	public static final int OPT_RecorderJE_First                                    = 0;
	/**
	 * The Java environment space takes 0 through 3. The class declares no count constant for this
	 * space.
	 */
	public static final int OPT_RecorderJE_HookedProcessWorkingDir    =  0;
	public static final int OPT_RecorderJE_HookedJvmOption            =  1;  
	public static final int OPT_RecorderJE_AppletCodeBase             =  2;
	public static final int OPT_RecorderJE_AppletDocumentBase         =  3;
}
