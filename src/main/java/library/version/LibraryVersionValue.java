package library.version;

import java.util.Objects;

/**
 * Immutable pair of a library name and its version string; equality is by those two values against
 * any LibraryVersion, not only this class.
 */
public final class LibraryVersionValue extends LibraryVersion {
   public final String libraryName;
   public final String version;

   public LibraryVersionValue(String libraryName, String version) {
      // Both fields are checked here so equals, hashCode and toString never see null.
      this.libraryName = Objects.requireNonNull(libraryName, "Null libraryName");
      this.version = Objects.requireNonNull(version, "Null version");
   }

   @Override
   public String getLibraryName() {
      return this.libraryName;
   }

   @Override
   public String getVersion() {
      return this.version;
   }

   @Override
   public String toString() {
      return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         if(other instanceof LibraryVersion) {
            LibraryVersion otherVersion = (LibraryVersion)other;
            // Compares through the getters so instances of other LibraryVersion subclasses with
            // the same name and version count as equal.
            if(this.libraryName.equals(otherVersion.getLibraryName()) && this.version.equals(otherVersion.getVersion())) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Mixes both fields with the odd multiplier 1000003, so swapping name and version usually
      // gives a different hash.
      return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
   }
}
