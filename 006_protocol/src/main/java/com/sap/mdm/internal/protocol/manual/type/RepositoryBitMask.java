package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * A <code>RepositoryBitMask</code> defines bit flags of the Repository
 * bitmask of flags used to present information about a repository.
 * <p />
 * Reference:
 * {@link com.sap.mdm.internal.protocol.manual.finder.RepositoryFinder#getFlags getFlags}
 */
public class RepositoryBitMask {
    /**
     * Each mask is a single bit, so several can be combined with OR. A test for one is (flags &
     * mask) != 0. Bits 128 and 256 are not assigned here.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(RepositoryBitMask.class);

    /**
     * This variable specifies that the flags indicate the repository is
     * read-only.
     *
     */
    public static final int IsReadOnlyMask = 1;

    /**
     * This variable specifies that the flags indicate the repository is
     * acting as a master for other repositories.
     *
     */
    public static final int IsAMasterMask = 2;

    /**
     * This variable specifies that the flags indicate the repository is in
     * backup mode.
     *
     */
    public static final int IsBackingUpMask = 4;

    /**
     * This variable specifies that the flags indicate the repository is in
     * the verifying state.
     *
     */
    public static final int IsVerifyingMask = 8;

    /**
     * This variable specifies that the flags indicate the repository is in
     * the copying  state.
     *
     */
    public static final int IsBeingCopiedMask = 16;

    /**
     * This variable specifies that the flags indicate the repository is in
     * the archiving  state.
     *
     */
    public static final int IsArchivingMask = 32;

    /**
     * This variable specifies that the flags indicate the repository is
     * acting as a slave of another repository.
     *
     */
    public static final int IsASlaveMask = 64;

    /**
     * This variable specifies that the flags indicate that the master operator
     * may be able to unlock a publisher from this slave repository.
     *
     */
    public static final int IsUnlockPubFromSlaveMask = 512;

    /**
     * This variable specifies that the flags indicate that the repository is
     * read-only and can propagate updates only to the slaves.
     *
     */
    public static final int IsReadOnlyMasterMask = 1024; // 0x400

    /**
     * This variable specifies that the flags indicate that the repository is
     * currently unable to provide service.
     *
     */
    public static final int IsBrokenMask = 2048; // 0x800

    /**
     * This variable specifies that the flags are corrupted and should be
     * processed with caution.
     *
     */
    public static final int IsCorruptMask = 4096; // 0x1000
}
