/*
 * Obtains a process-wide JavaScriptEngineRemoteClient, reusing the global one or connecting and
 * registering a new one. It formats objects and values into indented trace text that the logging
 * methods send through the client's RecLog calls. Enter methods raise the client's call level and
 * exit or exception methods lower it, so indentation follows nesting only if each enter is paired
 * with exactly one exit or exception call. Option settings and framework lifecycle calls are
 * recorded into a session at most once per process. Static flags, checked and set under
 * JavaScriptEngineRemoteClient.LOCK, enforce that limit.
 */
package com.velbetia.performer.recording.scripting.scriptengine;

import java.util.Hashtable;
import java.util.Properties;

public final class JavaRecordingGlobals {

// *** JAVA RECORDING TEST FUNC DEFINES ***
   public static final int API_JavaSetOption = 400;
   /**
    * Function codes recorded through RecFuncAdd. initJavaFramework passes 401 through 404 and
    * generateJavaOptionSettings passes 400 as literals with the same values, so changing a
    * constant here does not change those calls.
    */
   public static final int API_JavaCreateJavaVM = 401;
   public static final int API_JavaUserInit = 402;
   public static final int API_JavaUserRun = 403;
   public static final int API_JavaUserShutdown = 404;
   public static final int API_JavaUserMethod = 405;

   /**
    * Once-only flags, each set to true only at the end of its generator inside
    * JavaScriptEngineRemoteClient.LOCK. If a generator throws first, its flag stays false and the
    * next call records everything again.
    */
   public static boolean JAVA_OPTIONSETTINGS_DONE = false;
   public static boolean JAVA_INITFRAMEWORK_DONE = false;

   /**
    * Source of indentation for the trace. makeNesting1 and makeNesting2 cut prefixes from an
    * identical literal and clamp to BLANKS_LENGTH, so substring never runs past its end.
    */
   private static final String BLANKS = "                           ";
   private static final int BLANKS_LENGTH;

   public static final int SCRIPT_DEFAULT_STRING_LEN = 255;

   /**
    * Returns the shared client, creating and registering one only when getGlobal returns null. An
    * APPLET_HOST that differs from the fixed literal sends setup through
    * initScriptEngineForApplet; otherwise the scriptengine.host and scriptengine.port system
    * properties are used.
    */
   public static JavaScriptEngineRemoteClient creatScriptEngineClient() throws Exception {
      JavaScriptEngineRemoteClient rVal = JavaScriptEngineRemoteClient.getGlobal();
      if (rVal == null) {
         if (!JavaScriptEngineRemoteClient.APPLET_HOST.equals("1234567890_segue_89_applet_89_host_6789_string_89_12345678901234567890123456789012345678901234567890")) {
            rVal = initScriptEngineForApplet();
         } else {
            try {
               String host = System.getProperty("scriptengine.host");
               // A missing scriptengine.port makes parseInt throw NumberFormatException, which
               // lands in the catch below just like the explicit exception for a null host or a
               // non-positive port.
               int port = Integer.parseInt(System.getProperty("scriptengine.port"));
               if (host != null && port > 0) {
                  rVal = new JavaScriptEngineRemoteClient(host, port);
                  JavaScriptEngineRemoteClient.setGlobal(rVal);
               } else {
                  throw new Exception("Info: system property \"scriptengine.host\" and \"scriptengine.port\" was not set, try to connect to \"" + JavaScriptEngineRemoteClient.HOST + ":" + JavaScriptEngineRemoteClient.PORT + "\"");
               }
            } catch (Exception e) {
               e.printStackTrace();
               // Fallback for every failure in the try block. The new client is registered as
               // global, so later calls reuse it instead of reading the properties again.
               rVal = new JavaScriptEngineRemoteClient();
               JavaScriptEngineRemoteClient.setGlobal(rVal);
            }
         }
      }

      return rVal;
   }

   /**
    * Prints the attempt, then builds the client. Any exception from the constructor propagates to
    * the caller, so the fallback chain can try the next target.
    */
   private static JavaScriptEngineRemoteClient createScriptEngine(String host, int port, boolean httpWrap) throws Exception {
      System.out.println("#### try SE connect with " + host + ":" + port + (httpWrap ? " via HTTP tunnel" : ""));
      return new JavaScriptEngineRemoteClient(host, port, httpWrap);
   }

   /**
    * Parses the trimmed APPLET_HOST as host or host:port and tries three targets in order: that
    * host and port directly, the same host on port 80 with HTTP wrapping, then localhost on the
    * parsed port. Only a failure of the last attempt escapes. Example: a value of the form
    * name:9000 gives host name and port 9000, while a value without a colon keeps PORT.
    */
   public static JavaScriptEngineRemoteClient initScriptEngineForApplet() throws Exception {
      String host = JavaScriptEngineRemoteClient.APPLET_HOST.trim();
      int port = JavaScriptEngineRemoteClient.PORT;
      int idx;
      // The test is idx > 0 rather than >= 0, so a leading colon is not treated as a separator and
      // the whole string stays the host. A non-numeric suffix makes parseInt throw before any
      // connection attempt.
      if ((idx = host.indexOf(":")) > 0) {
         port = Integer.parseInt(host.substring(idx + 1));
         host = host.substring(0, idx);
      }

      JavaScriptEngineRemoteClient rVal = null;

      try {
         rVal = createScriptEngine(host, port, false);
      } catch (Exception e) {
         try {
            rVal = createScriptEngine(host, 80, true);
         } catch (Exception ee) {
            rVal = createScriptEngine("localhost", port, false);
         }
      }

      // Registered as global only on success, since a thrown third attempt skips this line.
      JavaScriptEngineRemoteClient.setGlobal(rVal);
      return rVal;
   }

   /**
    * Left-aligns the name in a 14-byte field of spaces, counting bytes of the platform default
    * charset rather than characters. Longer names are cut to 14 bytes and shorter ones are padded,
    * so count becomes count followed by nine spaces.
    */
   public static String formatAttrName(String attrName) {
      byte[] bAN = attrName.getBytes();
      byte[] attrSpace = "              ".getBytes();
      int len;
      if (bAN.length <= attrSpace.length) {
         len = bAN.length;
      } else {
         len = attrSpace.length;
      }

      System.arraycopy(bAN, 0, attrSpace, 0, len);
      return new String(attrSpace);
   }

   /**
    * Appends the class name and a pseudo-address, for example java.lang.Object[0x000001a3], or
    * NULL for null. Returns dest for chaining.
    */
   public static StringBuffer objectInfo(Object obj, StringBuffer dest) {
      if (obj != null) {
         dest.append(obj.getClass().getName());
         dest.append("[");
         objectAddress(obj, dest);
         dest.append("]");
      } else {
         dest.append("NULL");
      }

      return dest;
   }

   /**
    * Derives a display address from hashCode, not from memory. The shift pair clears the lowest
    * bit and the +1 sets it, so the value is always odd. Example: hashCode 418 gives 418 >>> 1 =
    * 209, << 1 = 418, + 1 = 419, hex 1a3, shown as 0x000001a3.
    */
   public static StringBuffer objectAddress(Object obj, StringBuffer dest) {
      dest.append("0x");
      if (obj != null) {
         String hexAddr = Long.toString((long)(obj.hashCode() >>> 1 << 1) + 1L, 16);
         // Pads with leading zeros to at least eight hex digits; longer values are appended
         // unpadded.
         if (hexAddr.length() < 8) {
            dest.append("00000000".substring(0, 8 - hexAddr.length()));
         }

         dest.append(hexAddr);
      } else {
         dest.append("00000000");
      }

      return dest;
   }

   /**
    * Renders a value for the trace by type. Strings and StringBuffers go in double quotes, numbers
    * and booleans use toString, and characters go in single quotes. Arrays become array of plus
    * objectInfo plus the length, anything else uses objectInfo, and null becomes NULL.
    */
   public static StringBuffer objectValue(Object obj, StringBuffer dest) {
      if (obj == null) {
         dest.append("NULL");
      } else if (!(obj instanceof String) && !(obj instanceof StringBuffer)) {
         if (!(obj instanceof Number) && !(obj instanceof Boolean)) {
            if (obj instanceof Character) {
               dest.append("'" + obj.toString() + "'");
            } else if (obj.getClass().isArray()) {
               dest.append("array of ");
               objectInfo(obj, dest);
               dest.append(", length = ");
               // Length must be read through a cast to the exact array type, because an int[] or
               // other primitive array is not an Object[]. Each following branch covers one
               // primitive element type.
               if (obj instanceof Object[]) {
                  dest.append(((Object[])obj).length);
               } else if (obj instanceof int[]) {
                  dest.append(((int[])obj).length);
               } else if (obj instanceof byte[]) {
                  dest.append(((byte[])obj).length);
               } else if (obj instanceof short[]) {
                  dest.append(((short[])obj).length);
               } else if (obj instanceof long[]) {
                  dest.append(((long[])obj).length);
               } else if (obj instanceof char[]) {
                  dest.append(((char[])obj).length);
               } else if (obj instanceof float[]) {
                  dest.append(((float[])obj).length);
               } else if (obj instanceof double[]) {
                  dest.append(((double[])obj).length);
               } else if (obj instanceof boolean[]) {
                  dest.append(((boolean[])obj).length);
               } else {
                  dest.append("?");
               }
            } else {
               objectInfo(obj, dest);
            }
         } else {
            dest.append(obj.toString());
         }
      } else {
         dest.append("\"");
         dest.append(obj.toString());
         dest.append("\"");
      }

      return dest;
   }

   /**
    * Indentation for ENTER and EXIT lines: two blanks per level above one, none for levels of one
    * or less, clamped to BLANKS_LENGTH. Example: callLevel 3 gives (3 - 1) * 2 = 4 blanks.
    */
   public static String makeNesting1(int callLevel) {
      int nesting;
      if (callLevel > 0) {
         nesting = (callLevel - 1) * 2;
      } else {
         nesting = 0;
      }

      if (nesting > BLANKS_LENGTH) {
         nesting = BLANKS_LENGTH;
      }

      return "                           ".substring(0, nesting);
   }

   /**
    * Deeper indentation for parameter lines, two blanks per level with no minus one, so entries
    * sit two blanks right of the braces from makeNesting1. Example: callLevel 3 gives 6 blanks.
    */
   public static String makeNesting2(int callLevel) {
      int nesting;
      if (callLevel > 0) {
         nesting = callLevel * 2;
      } else {
         nesting = 0;
      }

      if (nesting > BLANKS_LENGTH) {
         nesting = BLANKS_LENGTH;
      }

      return "                           ".substring(0, nesting);
   }

   /**
    * Unlike the method variants, this takes the indentation before incCallLevel. A constructor
    * entered at level 2 is indented by 2 blanks, while a method entered at level 2 is indented by
    * 4.
    */
   public static void LogConstructorEnter(JavaScriptEngineRemoteClient jse, String className) {
      // Logging is skipped entirely when jse is null or LOG_FUNCTIONCALLS is off, and then the
      // call level is not raised either.
      if (jse != null && JavaScriptEngineRemoteClient.LOG_FUNCTIONCALLS) {
         try {
            StringBuffer logBuffer = new StringBuffer(256);
            String nestBlanks1 = makeNesting1(jse.getCallLevel());
            jse.incCallLevel();
            logBuffer.append("\n");
            logBuffer.append(nestBlanks1);
            logBuffer.append("ENTER constructor of ");
            logBuffer.append(className);
            logBuffer.append(" at ");
            logBuffer.append(JavaScriptEngineRemoteClient.getDateTime());
            logBuffer.append(", ");
            logBuffer.append(Thread.currentThread());
            jse.RecLog(logBuffer.toString());
         } catch (Exception e) {
            // Failures while building or writing the entry are not rethrown. diagnoseLog is called
            // on the client and the exception goes to viewMessageDialog, so recording continues.
            jse.diagnoseLog();
            JavaScriptEngineRemoteClient.viewMessageDialog(e);
         }
      }

   }

   /**
    * Raises the call level first, so the ENTER line is indented for the new level. The matching
    * LogMethodExit reads the same level before lowering it, which keeps ENTER and EXIT aligned.
    */
   public static void LogMethodEnter(JavaScriptEngineRemoteClient jse, Object obj, String methName) {
      if (jse != null && JavaScriptEngineRemoteClient.LOG_FUNCTIONCALLS) {
         try {
            jse.incCallLevel();
            StringBuffer logBuffer = new StringBuffer(256);
            String nestBlanks1 = makeNesting1(jse.getCallLevel());
            logBuffer.append("\n");
            logBuffer.append(nestBlanks1);
            logBuffer.append("ENTER ");
            logBuffer.append(methName);
            logBuffer.append(" of ");
            // obj may be null, in which case objectInfo writes NULL.
            objectInfo(obj, logBuffer);
            logBuffer.append(" at ");
            logBuffer.append(JavaScriptEngineRemoteClient.getDateTime());
            logBuffer.append(", ");
            logBuffer.append(Thread.currentThread());
            jse.RecLog(logBuffer.toString());
         } catch (Exception e) {
            jse.diagnoseLog();
            JavaScriptEngineRemoteClient.viewMessageDialog(e);
         }
      }

   }

   /**
    * Same pairing as LogMethodEnter but identified by class name, since there is no instance.
    * Close it with LogStaticMethodExit or LogStaticException.
    */
   public static void LogStaticMethodEnter(JavaScriptEngineRemoteClient jse, String className, String methName) {
      if (jse != null && JavaScriptEngineRemoteClient.LOG_FUNCTIONCALLS) {
         try {
            jse.incCallLevel();
            StringBuffer logBuffer = new StringBuffer(256);
            String nestBlanks1 = makeNesting1(jse.getCallLevel());
            logBuffer.append("\n");
            logBuffer.append(nestBlanks1);
            logBuffer.append("ENTER static ");
            logBuffer.append(methName);
            logBuffer.append(" of class ");
            logBuffer.append(className);
            logBuffer.append(" at ");
            logBuffer.append(JavaScriptEngineRemoteClient.getDateTime());
            logBuffer.append(", ");
            logBuffer.append(Thread.currentThread());
            jse.RecLog(logBuffer.toString());
         } catch (Exception e) {
            jse.diagnoseLog();
            JavaScriptEngineRemoteClient.viewMessageDialog(e);
         }
      }

   }

   /**
    * Writes a brace block of name = value lines for the current call without changing the call
    * level; call it after the ENTER record so the block nests under it. It needs both
    * LOG_FUNCTIONCALLS and LOG_FUNCTIONPARAMETERS and a non-empty args. argNames is walked in
    * parallel with args, so extra names are ignored.
    */
   public static void LogAttributes(JavaScriptEngineRemoteClient jse, String[] argNames, Object[] args) {
      if (args != null && args.length > 0 && JavaScriptEngineRemoteClient.LOG_FUNCTIONCALLS && JavaScriptEngineRemoteClient.LOG_FUNCTIONPARAMETERS) {
         // A shorter argNames array is a caller error. It is thrown as a RuntimeException outside
         // the try, so unlike write failures it reaches the caller.
         if (argNames != null && argNames.length >= args.length) {
            try {
               String nestBlanks1 = makeNesting1(jse.getCallLevel());
               String nestBlanks2 = makeNesting2(jse.getCallLevel());
               StringBuffer logBuffer = new StringBuffer(256);
               logBuffer.append("\n" + nestBlanks1 + "{");

               for(int i = 0; i < args.length; ++i) {
                  logBuffer.append("\n");
                  logBuffer.append(nestBlanks2);
                  logBuffer.append(formatAttrName(argNames[i]));
                  logBuffer.append(" = ");
                  objectValue(args[i], logBuffer);
               }

               logBuffer.append("\n" + nestBlanks1 + "}");
               jse.RecLog(logBuffer.toString());
            } catch (Exception e) {
               jse.diagnoseLog();
               JavaScriptEngineRemoteClient.viewMessageDialog(e);
            }
         } else {
            throw new RuntimeException("Internal recorder error: " + args.length + " argNames expected, " + argNames.length + " available.");
         }
      }

   }

   /**
    * Indentation is read before decCallLevel, so it matches the ENTER line of the same call. The
    * level is lowered only after RecLog returns, so a failed write leaves it unchanged.
    */
   public static void LogMethodExit(JavaScriptEngineRemoteClient jse, Object obj, String methName) {
      if (jse != null && JavaScriptEngineRemoteClient.LOG_FUNCTIONCALLS) {
         try {
            String nestBlanks1 = makeNesting1(jse.getCallLevel());
            StringBuffer logBuffer = new StringBuffer(256);
            logBuffer.append("\n");
            logBuffer.append(nestBlanks1);
            logBuffer.append("EXIT ");
            logBuffer.append(methName);
            logBuffer.append(" of ");
            objectInfo(obj, logBuffer);
            logBuffer.append(" at ");
            logBuffer.append(JavaScriptEngineRemoteClient.getDateTime());
            logBuffer.append("\n");
            jse.RecLog(logBuffer.toString());
            jse.decCallLevel();
         } catch (Exception e) {
            jse.diagnoseLog();
            JavaScriptEngineRemoteClient.viewMessageDialog(e);
         }
      }

   }

   /**
    * Works as the overload above, plus a RETURN value line rendered by objectValue at the same
    * indentation.
    */
   public static void LogMethodExit(JavaScriptEngineRemoteClient jse, Object obj, String methName, Object retValue) {
      if (jse != null && JavaScriptEngineRemoteClient.LOG_FUNCTIONCALLS) {
         try {
            String nestBlanks1 = makeNesting1(jse.getCallLevel());
            StringBuffer logBuffer = new StringBuffer(256);
            logBuffer.append("\n");
            logBuffer.append(nestBlanks1);
            logBuffer.append("EXIT ");
            logBuffer.append(methName);
            logBuffer.append(" of ");
            objectInfo(obj, logBuffer);
            logBuffer.append(" at ");
            logBuffer.append(JavaScriptEngineRemoteClient.getDateTime());
            logBuffer.append("\n");
            logBuffer.append(nestBlanks1);
            logBuffer.append("RETURN value = ");
            objectValue(retValue, logBuffer);
            logBuffer.append("\n");
            jse.RecLog(logBuffer.toString());
            jse.decCallLevel();
         } catch (Exception e) {
            jse.diagnoseLog();
            JavaScriptEngineRemoteClient.viewMessageDialog(e);
         }
      }

   }

   /**
    * Static counterpart of LogMethodExit, naming the class instead of an instance; the level is
    * likewise lowered only after the write.
    */
   public static void LogStaticMethodExit(JavaScriptEngineRemoteClient jse, String className, String methName) {
      if (jse != null && JavaScriptEngineRemoteClient.LOG_FUNCTIONCALLS) {
         try {
            String nestBlanks1 = makeNesting1(jse.getCallLevel());
            StringBuffer logBuffer = new StringBuffer(256);
            logBuffer.append("\n");
            logBuffer.append(nestBlanks1);
            logBuffer.append("EXIT static ");
            logBuffer.append(methName);
            logBuffer.append(" of class ");
            logBuffer.append(className);
            logBuffer.append(" at ");
            logBuffer.append(JavaScriptEngineRemoteClient.getDateTime());
            logBuffer.append("\n");
            jse.RecLog(logBuffer.toString());
            jse.decCallLevel();
         } catch (Exception e) {
            jse.diagnoseLog();
            JavaScriptEngineRemoteClient.viewMessageDialog(e);
         }
      }

   }

   /**
    * Static counterpart of the return-value overload, adding the RETURN value line under the EXIT
    * line.
    */
   public static void LogStaticMethodExit(JavaScriptEngineRemoteClient jse, String className, String methName, Object retValue) {
      if (jse != null && JavaScriptEngineRemoteClient.LOG_FUNCTIONCALLS) {
         try {
            String nestBlanks1 = makeNesting1(jse.getCallLevel());
            StringBuffer logBuffer = new StringBuffer(256);
            logBuffer.append("\n");
            logBuffer.append(nestBlanks1);
            logBuffer.append("EXIT static ");
            logBuffer.append(methName);
            logBuffer.append(" of class ");
            logBuffer.append(className);
            logBuffer.append(" at ");
            logBuffer.append(JavaScriptEngineRemoteClient.getDateTime());
            logBuffer.append("\n");
            logBuffer.append(nestBlanks1);
            logBuffer.append("RETURN value = ");
            objectValue(retValue, logBuffer);
            logBuffer.append("\n");
            jse.RecLog(logBuffer.toString());
            jse.decCallLevel();
         } catch (Exception e) {
            jse.diagnoseLog();
            JavaScriptEngineRemoteClient.viewMessageDialog(e);
         }
      }

   }

   /**
    * Closes a call that ended by exception and, unlike the other loggers, runs whether or not
    * LOG_FUNCTIONCALLS is set. With a client it writes the EXIT and EXCEPTION lines, the indented
    * stack trace and a blank line, lowers the call level, and adds a script comment quoting the
    * exception. With a null client it prints the text and stack trace to standard output.
    */
   public static void LogException(JavaScriptEngineRemoteClient jse, Object obj, String methName, Throwable ex) {
      try {
         StringBuffer logBuffer = new StringBuffer(256);
         // A null client counts as level 0, which makeNesting1 turns into no indentation.
         String nestBlanks1 = makeNesting1(jse != null ? jse.getCallLevel() : 0);
         logBuffer.append("\n");
         logBuffer.append(nestBlanks1);
         logBuffer.append("EXIT ");
         logBuffer.append(methName);
         logBuffer.append(" of ");
         objectInfo(obj, logBuffer);
         logBuffer.append(" at ");
         logBuffer.append(JavaScriptEngineRemoteClient.getDateTime());
         logBuffer.append("\n");
         logBuffer.append("\n" + nestBlanks1 + "EXCEPTION " + ex);
         if (jse != null) {
            jse.RecLog(logBuffer.toString());
            jse.RecLogStackTrace(ex, nestBlanks1);
            jse.RecLogln();
            jse.decCallLevel();
            // The comment goes into the recorded script itself, after the level is lowered.
            jse.RecComment("### EXCEPTION (see log): \"" + ex + "\"");
         } else {
            System.out.println(logBuffer);
            ex.printStackTrace();
         }
      } catch (Exception e) {
         if (jse != null) {
            jse.diagnoseLog();
         }
         JavaScriptEngineRemoteClient.viewMessageDialog(e);
      }

   }

   /**
    * Static counterpart of LogException, built from RecLogln lines. It records no script comment,
    * and without a client it prints only the EXIT line before the stack trace.
    */
   public static void LogStaticException(JavaScriptEngineRemoteClient jse, String className, String methName, Throwable ex) {
      try {
         String nestBlanks1 = makeNesting1(jse != null ? jse.getCallLevel() : 0);
         if (jse != null) {
            jse.RecLogln("\n" + nestBlanks1 + "EXIT static " + methName + " of class " + className + " at " + JavaScriptEngineRemoteClient.getDateTime());
            jse.RecLogln(nestBlanks1 + "EXCEPTION " + ex);
            jse.RecLogStackTrace(ex, nestBlanks1);
            jse.RecLogln();
            jse.decCallLevel();
         } else {
            System.out.println("\n" + nestBlanks1 + "EXIT static " + methName + " of class " + className + " at " + JavaScriptEngineRemoteClient.getDateTime());
            ex.printStackTrace();
         }
      } catch (Exception e) {
         if (jse != null) {
            jse.diagnoseLog();
         }
         JavaScriptEngineRemoteClient.viewMessageDialog(e);
      }

   }

   /**
    * Records, once per process, option-setting calls into session for JAVA_HOME, JAVA_VERSION and
    * JAVA_CLASSPATH, in that order. Each is a new handle from RecFuncNew, registered with
    * RecFuncAdd under code 400 and then given its constant name and value. The flag check and
    * update happen under JavaScriptEngineRemoteClient.LOCK, so concurrent callers record the block
    * only once.
    */
   public static void generateJavaOptionSettings(JavaScriptEngineRemoteClient jse, Handle session) throws Exception {
      synchronized(JavaScriptEngineRemoteClient.LOCK) {
         if (JAVA_OPTIONSETTINGS_DONE) {
            return;
         }

         Properties sysProps;
         try {
            // When reading properties throws, an empty Properties is used. Home and class path are
            // then skipped, and the version falls back to the 1.1 default.
            sysProps = System.getProperties();
         } catch (Exception e) {
            jse.RecComment("INFO: reading Java system properties not allowed.");
            sysProps = new Properties();
         }

         String jho = sysProps.getProperty("java.home");
         if (jho != null) {
            // Backslashes become forward slashes, so a path such as C:\jdk is recorded as C:/jdk.
            jho = jho.replace('\\', '/');
            Handle setJho = jse.RecFuncNew(session);
            jse.RecFuncAdd(setJho, 400, 3, 1);
            jse.RecFuncParamConst(setJho, "JAVA_HOME");
            jse.RecFuncParamString(setJho, jho);
         }

         String jve = sysProps.getProperty("java.version", "1.1");
         if (jve != null) {
            Handle setJve = jse.RecFuncNew(session);
            jse.RecFuncAdd(setJve, 400, 3, 1);
            jse.RecFuncParamConst(setJve, "JAVA_VERSION");
            // Only the 1.1 through 1.4 prefixes map to their own constant. Any other version
            // string, such as 1.5.0, is recorded as JAVA_V11.
            if (jve.startsWith("1.1")) {
               jse.RecFuncParamConst(setJve, "JAVA_V11");
            } else if (jve.startsWith("1.2")) {
               jse.RecFuncParamConst(setJve, "JAVA_V12");
            } else if (jve.startsWith("1.3")) {
               jse.RecFuncParamConst(setJve, "JAVA_V13");
            } else if (jve.startsWith("1.4")) {
               jse.RecFuncParamConst(setJve, "JAVA_V14");
            } else {
               jse.RecFuncParamConst(setJve, "JAVA_V11");
            }
         }

         String clp = sysProps.getProperty("java.class.path");
         if (clp != null) {
            clp = clp.replace('\\', '/');
            Handle setClp = jse.RecFuncNew(session);
            jse.RecFuncAdd(setClp, 400, 3, 1);
            jse.RecFuncParamConst(setClp, "JAVA_CLASSPATH");
            jse.RecFuncParamString(setClp, clp);
         }

         JAVA_OPTIONSETTINGS_DONE = true;
      }
   }

   /**
    * Records, once per process under the same lock, four calls into session in this order: 401
    * with no parameter, 402 with the string JavaFrameworkClass, then 403 and 404. These match
    * API_JavaCreateJavaVM through API_JavaUserShutdown.
    */
   public static void initJavaFramework(JavaScriptEngineRemoteClient jse, Handle session) throws Exception {
      synchronized(JavaScriptEngineRemoteClient.LOCK) {
         if (JAVA_INITFRAMEWORK_DONE) {
            return;
         }

         Handle call = jse.RecFuncNew(session);
         jse.RecFuncAdd(call, 401, 3, 0);
         // Here the parameter is attached before RecFuncAdd, the reverse of the option calls. Keep
         // this order when editing, as the effect of swapping it depends on the client.
         call = jse.RecFuncNew(session);
         jse.RecFuncParamString(call, "JavaFrameworkClass");
         jse.RecFuncAdd(call, 402, 3, 0);
         call = jse.RecFuncNew(session);
         jse.RecFuncAdd(call, 403, 2, 0);
         call = jse.RecFuncNew(session);
         jse.RecFuncAdd(call, 404, 4, 0);
         // Set only after all four calls are recorded. An exception midway leaves it false, and a
         // later call records all four again, including any already sent.
         JAVA_INITFRAMEWORK_DONE = true;
      }
   }

   /**
    * Maps a value through table, returning the original when there is no entry. Because Hashtable
    * holds no null values, a null from get always means no entry, and a null origValue makes get
    * throw NullPointerException.
    */
   public static Object smartLookup(Object origValue, Hashtable table) {
      Object result = table.get(origValue);
      if (result == null) {
         result = origValue;
      }

      return result;
   }

   static {
      // Computed at class load, before any static method runs. It equals the length of the blank
      // literal used by makeNesting1 and makeNesting2.
      BLANKS_LENGTH = "                           ".length();
   }
}
