/*
 * Builds a space-separated "name/version" summary: the set given to the constructor is joined once
 * and kept, and getSummary appends the current items of the ValueHolder's set whenever that set is
 * non-empty.
 */
package library.version;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionSummary implements VersionSummary {
   public final String summary;
   public final ValueHolder versionSet;

   public LibraryVersionSummary(Set<LibraryVersion> versions, ValueHolder versionSet) {
      this.summary = joinVersions(versions);
      this.versionSet = versionSet;
   }

   @Override
   public String getSummary() {
      return this.versionSet.getItems().isEmpty()?this.summary:this.summary + " " + joinVersions(this.versionSet.getItems());
   }

   /**
    * For {a/1, b/2} the result is "a/1 b/2", in the set's iteration order; an empty set gives "".
    */
   public static String joinVersions(Set<LibraryVersion> versions) {
      StringBuilder builder = new StringBuilder();
      Iterator<LibraryVersion> iterator = versions.iterator();

      while(iterator.hasNext()) {
         LibraryVersion version = iterator.next();
         builder.append(version.getLibraryName());
         builder.append('/');
         builder.append(version.getVersion());
         if(iterator.hasNext()) {
            builder.append(' ');
         }
      }

      return builder.toString();
   }
}
