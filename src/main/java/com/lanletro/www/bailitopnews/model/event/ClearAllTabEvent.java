package com.lanletro.www.bailitopnews.model.event;

/**
 * Asks the news page to drop the tabs that were added.
 */
public class ClearAllTabEvent {
}
