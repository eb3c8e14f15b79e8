package com.sap.mdm.internal.data.commands;

import com.sap.mdm.ids.PortId;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.notification.AbstractRepositoryListener;
import com.sap.mdm.notification.event.SyndicationErrorEvent;
import com.sap.mdm.notification.event.SyndicationEvent;

/**
 * Collects the outcome of one syndication into a SynchSyndicationResult and wakes a thread waiting
 * on this listener's monitor once a matching event arrives.
 */
public class SyndicationListener extends AbstractRepositoryListener {

  /*
   * SynchSyndication result information which is instantiated by this listener
   */
  private SynchSyndicationResult _syndicationResult = null;

  /*
   * Port id on which we have detected the syndication
   */
  private PortId _portId;

  /*
   * File prefix of the syndication fetched
   */
  private String _filePrefix;

  private static final MdmLogger LOG = MdmLogger.getLogger(SyndicationListener.class);

  /**
   * Creates the syndication listener for the given port and file prefix.
   * 
   * @param portId Port Id
   * @param filePrefix file prefix that was used for the fetched synch files.
   */
  public SyndicationListener(final PortId portId, final String filePrefix) {
    if (LOG.bePath()) {
      LOG.entering("SyndicationListener", new Object[]{portId, filePrefix});
    }
    _portId = portId;
    _filePrefix = filePrefix;
    // A single result is created per listener, and every matching event writes into this same
    // instance.
    _syndicationResult = new SynchSyndicationResult();
    if (LOG.bePath()) {
      LOG.exiting("SyndicationListener");
    }
  }

  /**
   * Notification handler for syndication error.
   * 
   * Records the return code and wakes a waiting thread when the event matches this listener's port and file prefix.
   * 
   * @param syndicationError event that is generated when syndication command error message is received.
   */
  public void syndicationError(final SyndicationErrorEvent syndicationError) {
    if (LOG.bePath()) {
      LOG.entering("syndicationError", syndicationError);
    }
    // Events for other ports or file prefixes are ignored. The event's prefix is the receiver of
    // equals, so a null prefix in the event would throw, while a null _filePrefix only fails to
    // match.
    if ((syndicationError.getFilePrefix().equals(_filePrefix)) && (syndicationError.getPortProperties().getId().equals(_portId))) {
      // The error is marked processed but never succeeded, which lets a waiter tell failure from
      // success after it wakes.
      _syndicationResult.setSyndicationProcessed();
      int errorCode = syndicationError.getReturnCode();
      _syndicationResult.setSyndicationErrorCode(errorCode);
      // notify() needs this object's monitor and wakes only one thread that waits on it. If no
      // thread is waiting yet, the wake-up is lost, so a waiter should check
      // isSyndicationProcessed before and after it waits.
      synchronized (this) {
        this.notify();
      }

    }
    if (LOG.bePath()) {
      LOG.exiting("syndicationError");
    }
  }

  /**
   * Notification handler for syndication.
   * 
   * Records the syndication result and wakes a waiting thread when the event matches this listener's port and file prefix.
   * 
   * @param syndication event that is generated as soon as there is syndication operation performed.
   */
  public void syndicationProcessed(final SyndicationEvent syndication) {
    if (LOG.bePath()) {
      LOG.entering("syndicationProcessed", syndication);
    }
    if ((syndication.getFilePrefix().equals(_filePrefix)) && (syndication.getPortProperties().getId().equals(_portId))) {
      // The result is filled in completely before notify, so a woken thread sees every field
      // already set.
      _syndicationResult.setSyndicationProcessed();
      _syndicationResult.setSyndicationSucceeded();
      _syndicationResult.setFileCount(syndication.getFileCount());
      _syndicationResult.setFileExtension(syndication.getFileExtension());
      // Stores the event's prefix, which matches _filePrefix because of the check above.
      _syndicationResult.setFilePrefix(syndication.getFilePrefix());
      _syndicationResult.setPortStatus(syndication.getPortStatus());
      synchronized (this) {
        this.notify();
      }
    }
    if (LOG.bePath()) {
      LOG.exiting("syndicationProcessed");
    }
  }

  /**
   * Returns the result of syndication operation.
   * 
  * @return Returns the result SynchSyndicationResult that contains syndication operation result.
   */
  public SynchSyndicationResult getSyndicationResult() {
    if (LOG.bePath()) {
      LOG.entering("getSyndicationResult");
    }
    if (LOG.bePath()) {
      LOG.exiting("getSyndicationResult", _syndicationResult);
    }
    return _syndicationResult;
  }
}
