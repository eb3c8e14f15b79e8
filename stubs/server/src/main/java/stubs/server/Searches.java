// Part of the stand-in repository server (see StubServer): search dimensions other than fields. Not a real server.
package stubs.server;

import com.sap.mdm.internal.protocol.dimension.ProtoSearchParameter;

/**
 * Search dimensions other than fields (attribute, qualifier, mask, keyword, named search,
 * expression, remote system, remote key), evaluated against the repository's model.
 */
final class Searches {

    private Searches() {
    }

    /** Whether the record meets the parameter; null if its dimension is not evaluated. */
    static Boolean matches(Model.Repo repo, Records.Rec r, ProtoSearchParameter p, String region) {
        return null;
    }
}
