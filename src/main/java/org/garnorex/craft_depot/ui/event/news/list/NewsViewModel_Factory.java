/*
 * Produces a NewsViewModel on each get call, passing it a NewsRepository taken from the stored
 * provider at that moment.
 */
package org.garnorex.craft_depot.ui.event.news.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.repo.NewsRepository;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    return new NewsViewModel(newsRepositoryProvider.get());
  }

  public static NewsViewModel_Factory create(
      Provider<NewsRepository> newsRepositoryProvider) {
    // Only wraps the provider; no repository is requested until get.
    return new NewsViewModel_Factory(newsRepositoryProvider);
  }
}
