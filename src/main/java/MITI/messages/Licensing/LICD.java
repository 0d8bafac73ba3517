/*
 * Declares the licensing message catalog as static message constants, each wrapped in a subclass
 * of MessageLiteral whose method arity matches the number of placeholders in its pattern. The
 * static block registers every constant in a shared list, which listAllTextLiterals hands to the
 * TextLiteralsCollection base, and then calls loadLocalizations on a fresh instance. Each wrapper
 * builds text with createParameterizedText, puts "LICD_" in front of the base global code, and
 * turns a formatted message into a LogEvent that is passed to a MIRLogger. The constants must be
 * declared above the static block so they are non-null when they are added.
 */
package MITI.messages.Licensing;

import MITI.server.services.common.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteral;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class LICD extends TextLiteralsCollection {
   /**
    * Filled only by the static block. listAllTextLiterals returns this same list object, not a
    * copy, so it holds the ten constants in the order they were registered.
    */
   private static final ArrayList<TextLiteral> ALL_LITERALS = new ArrayList<>();

   /**
    * Static form of getPrefix for callers without an instance. It can read PREFIX even though
    * PREFIX is declared further down, because a static final String literal is a compile-time
    * constant.
    */
   public static String prefix() {
      return PREFIX;
   }


   public String getPrefix() {
      return PREFIX;
   }

   protected String getDocumentId() {
      return "Licensing";
   }

   protected ArrayList<TextLiteral> listAllTextLiterals() {
      return ALL_LITERALS;
   }

   /**
    * Wrapper for patterns with one placeholder. The single argument p0 becomes params[0], which
    * matches {0}.
    */
   public static class MessageInstance_String extends MessageLiteral {

      public MessageInstance_String(
         String code,
         String execution,
         String pattern,
         TextLiteralParameter[] parameters,
         String refCode,
         PossibleCause[] causes
      ) {
         super(code, execution, pattern, parameters, refCode, causes);
      }

      /**
       * Prepends "LICD_" to whatever the base class returns, so every code from this catalog
       * shares that namespace. All three wrappers repeat this override.
       */
      public String getGlobalCode() {
         return "LICD_" + super.getGlobalCode();
      }

      public final String toString(String p0) {
         String[] params = new String[]{p0};
         return this.createParameterizedText(params);
      }

      /**
       * Formats the text once and also attaches the raw params array, so the event carries both
       * the message and its argument values. A stack trace is added only when thrw is non-null.
       */
      public final LogEvent generateLogEvent(Throwable thrw, String p0) {
         String _msg = null;
         String[] params = new String[]{p0};
         _msg = this.createParameterizedText(params);
         LogEvent le = new LogEvent(_msg, this.getLevel(), this.getGlobalCode(), null);
         le.setParameters(params);

         if (thrw != null) {
            le.setStackTrace(thrw);
         }

         return le;
      }

      /**
       * Every log overload ends here. Overloads without a logger use MIRLogger.getLogger(), and
       * overloads without a throwable pass null, so no trace is attached.
       */
      public final void log(MIRLogger log, Throwable thrw, String p0) {
         log.log(this.generateLogEvent(thrw, p0));
      }

      public final void log(String p0) {
         this.log(MIRLogger.getLogger(), null, p0);
      }

      public final void log(MIRLogger log, String p0) {
         this.log(log, null, p0);
      }

      public final void log(Throwable thrw, String p0) {
         this.log(MIRLogger.getLogger(), thrw, p0);
      }

      /**
       * Result is "[", then the global code, then "] ", then the formatted text. For
       * ERR_INVALID_HOST with p0 "h", that is the bracketed LICD_ code followed by the pattern
       * with "h" filled in.
       */
      public final String getMessage(String p0) {
         return "["+ this.getGlobalCode() + "] " + this.createParameterizedText(new String[]{ p0 });
      }
   }

   /**
    * Wrapper for patterns without placeholders. Every call passes an empty params array.
    */
   public static class MessageInstance extends MessageLiteral {

      public MessageInstance(
         String code,
         String execution,
         String pattern,
         TextLiteralParameter[] parameters,
         String refCode,
         PossibleCause[] causes
      ) {
         super(code, execution, pattern, parameters, refCode, causes);
      }

      public String getGlobalCode() {
         return "LICD_" + super.getGlobalCode();
      }

      /**
       * Overrides Object.toString, so concatenating one of these constants into a string yields
       * its formatted text rather than the default object identity.
       */
      public final String toString() {
         String[] params = new String[]{};
         return this.createParameterizedText(params);
      }

      /**
       * Calls setParameters only in the parameterized wrappers. Here no parameter values exist, so
       * the event is built from the message, level and global code alone.
       */
      public final LogEvent generateLogEvent(Throwable thrw) {
         String _msg = null;
         String[] params = new String[]{};
         _msg = this.createParameterizedText(params);
         LogEvent le = new LogEvent(_msg, this.getLevel(), this.getGlobalCode(), null);

         if (thrw != null) {
            le.setStackTrace(thrw);
         }

         return le;
      }

      public final void log(MIRLogger log, Throwable thrw) {
         log.log(this.generateLogEvent(thrw));
      }

      public final void log() {
         this.log(MIRLogger.getLogger(), null);
      }

      public final void log(MIRLogger log) {
         this.log(log, null);
      }

      public final void log(Throwable thrw) {
         this.log(MIRLogger.getLogger(), thrw);
      }

      public final String getMessage() {
         return "["+ this.getGlobalCode() + "] " + this.createParameterizedText(new String[]{ });
      }
   }

   /**
    * Wrapper for patterns with two placeholders. p0 goes to params[0] for {0}, and p1 goes to
    * params[1] for {1}.
    */
   public static class MessageInstance_String_String extends MessageLiteral {

      public MessageInstance_String_String(
         String code,
         String execution,
         String pattern,
         TextLiteralParameter[] parameters,
         String refCode,
         PossibleCause[] causes
      ) {
         super(code, execution, pattern, parameters, refCode, causes);
      }

      public String getGlobalCode() {
         return "LICD_" + super.getGlobalCode();
      }

      public final String toString(String p0, String p1) {
         String[] params = new String[]{p0, p1};
         return this.createParameterizedText(params);
      }

      public final LogEvent generateLogEvent(Throwable thrw, String p0, String p1) {
         String _msg = null;
         String[] params = new String[]{p0, p1};
         _msg = this.createParameterizedText(params);
         LogEvent le = new LogEvent(_msg, this.getLevel(), this.getGlobalCode(), null);
         le.setParameters(params);

         if (thrw != null) {
            le.setStackTrace(thrw);
         }

         return le;
      }

      public final void log(MIRLogger log, Throwable thrw, String p0, String p1) {
         log.log(this.generateLogEvent(thrw, p0, p1));
      }

      public final void log(String p0, String p1) {
         this.log(MIRLogger.getLogger(), null, p0, p1);
      }

      public final void log(MIRLogger log, String p0, String p1) {
         this.log(log, null, p0, p1);
      }

      public final void log(Throwable thrw, String p0, String p1) {
         this.log(MIRLogger.getLogger(), thrw, p0, p1);
      }

      public final String getMessage(String p0, String p1) {
         return "["+ this.getGlobalCode() + "] " + this.createParameterizedText(new String[]{ p0, p1 });
      }
   }

   private static final String PREFIX = "LICD";
   /**
    * The constructor arguments are the local code, the constant's name, the English pattern, one
    * TextLiteralParameter per placeholder, the refCode level string, and the causes. The wrapper
    * class chosen must match the placeholder count.
    */
   public static final MessageInstance_String ERR_INVALID_LICENSE_KEY = new MessageInstance_String("2", "ERR_INVALID_LICENSE_KEY", "Invalid license key: {0}", new TextLiteralParameter[] {
      new TextLiteralParameter("0", "String", "")
   }, "ERROR", null);
   /**
    * Messages without placeholders pass null for the parameter descriptors instead of an empty
    * array.
    */
   public static final MessageInstance FTL_LICENSE_FILE = new MessageInstance("3", "FTL_LICENSE_FILE", "Could not read the license file", null, "FATAL", null);
   public static final MessageInstance_String ERR_INVALID_HOST = new MessageInstance_String("4", "ERR_INVALID_HOST", "Invalid host: {0}", new TextLiteralParameter[] {
      new TextLiteralParameter("0", "String", "")
   }, "ERROR", null);
   public static final MessageInstance ERR_EMPTY_LICENSE = new MessageInstance("5", "ERR_EMPTY_LICENSE", "The license is not set", null, "ERROR", null);
   public static final MessageInstance ERR_INVALID_LICENSE = new MessageInstance("6", "ERR_INVALID_LICENSE", "The license is invalid", null, "ERROR", null);
   public static final MessageInstance_String ERR_EXPIRED_LICENSE = new MessageInstance_String("7", "ERR_EXPIRED_LICENSE", "The license expired on '{0}'", new TextLiteralParameter[] {
      new TextLiteralParameter("0", "String", "")
   }, "ERROR", null);
   /**
    * Two placeholders, so this uses the two-argument wrapper. For example, getMessage("a", "b")
    * hands {"a", "b"} to createParameterizedText for the pattern "Invalid number of users: {0} =
    * {1}".
    */
   public static final MessageInstance_String_String ERR_INVALID_USERS = new MessageInstance_String_String("8", "ERR_INVALID_USERS", "Invalid number of users: {0} = {1}", new TextLiteralParameter[] {
      new TextLiteralParameter("0", "String", ""),
      new TextLiteralParameter("1", "String", "")
   }, "ERROR", null);
   public static final MessageInstance_String_String ERR_INVALID_VERSION = new MessageInstance_String_String("10", "ERR_INVALID_VERSION", "The license version {0} does not allow this version of the product {1}", new TextLiteralParameter[] {
      new TextLiteralParameter("0", "String", ""),
      new TextLiteralParameter("1", "String", "")
   }, "ERROR", null);
   public static final MessageInstance_String ERR_IMPORT_BRIDGE_NOT_LICENSED = new MessageInstance_String("12", "ERR_IMPORT_BRIDGE_NOT_LICENSED", "The license does not allow the import bridge '{0}'", new TextLiteralParameter[] {
      new TextLiteralParameter("0", "String", "")
   }, "ERROR", null);
   public static final MessageInstance_String ERR_EXPORT_BRIDGE_NOT_LICENSED = new MessageInstance_String("13", "ERR_EXPORT_BRIDGE_NOT_LICENSED", "The license does not allow the export bridge '{0}'", new TextLiteralParameter[] {
      new TextLiteralParameter("0", "String", "")
   }, "ERROR", null);

   static {
      // Declaring a new constant is not enough to include it. It must also be added here, or
      // listAllTextLiterals will not return it.
      ALL_LITERALS.add(ERR_INVALID_LICENSE_KEY);
      ALL_LITERALS.add(FTL_LICENSE_FILE);
      ALL_LITERALS.add(ERR_INVALID_HOST);
      ALL_LITERALS.add(ERR_EMPTY_LICENSE);
      ALL_LITERALS.add(ERR_INVALID_LICENSE);
      ALL_LITERALS.add(ERR_EXPIRED_LICENSE);
      ALL_LITERALS.add(ERR_INVALID_USERS);
      ALL_LITERALS.add(ERR_INVALID_VERSION);
      ALL_LITERALS.add(ERR_IMPORT_BRIDGE_NOT_LICENSED);
      ALL_LITERALS.add(ERR_EXPORT_BRIDGE_NOT_LICENSED);

      // Runs after every add, so anything loadLocalizations reads through listAllTextLiterals sees
      // all ten constants. An instance is created because loadLocalizations is called as an
      // instance method.
      new LICD().loadLocalizations();
   }
}
