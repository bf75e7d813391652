/*
 * Builds each screen's ViewModel from one shared set of repositories, a Gson instance and
 * analytics helpers that are handed in once when the factory is constructed. ViewModelProvider
 * passes the requested class to create. A when expression compares that class with a fixed list of
 * known ViewModel classes and calls the matching constructor with only the dependencies that class
 * takes. A class not in the list is built by reflection through its public no-argument
 * constructor. Every ViewModel this factory builds gets the same dependency instances, so whatever
 * state those objects hold is shared between the screens that use it.
 */
package com.app.smytten.data.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.data.repositories.OrderRepository
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.ui.Gex.GexViewModel
import com.app.smytten.ui.GuestUserViewModel
import com.app.smytten.ui.address.AddressListViewModel
import com.app.smytten.ui.auth.viewmodels.AuthViewModel
import com.app.smytten.ui.auth.viewmodels.LoginVerifyOTPViewModel
import com.app.smytten.ui.auth.viewmodels.SocialLoginViewModel
import com.app.smytten.ui.birthday.BirthdayBusterTrialViewModel
import com.app.smytten.ui.birthday.BirthdayBusterViewModel
import com.app.smytten.ui.blackfriday.AccessPassViewModel
import com.app.smytten.ui.blackfriday.BlackFridayCatalogueViewModel
import com.app.smytten.ui.blackhour.BlackHourViewModel
import com.app.smytten.ui.brand.BrandViewModel
import com.app.smytten.ui.cart.CartPaymentViewModel
import com.app.smytten.ui.cart.CartsViewModel
import com.app.smytten.ui.cart.address.AddAddressViewModel
import com.app.smytten.ui.cart.confirmed.OrderConfirmationViewModel
import com.app.smytten.ui.cart.payment.PaymentViewModel
import com.app.smytten.ui.cart.rewards.RewardViewModel
import com.app.smytten.ui.category.CategoryListViewModel
import com.app.smytten.ui.category.CategoryViewModel
import com.app.smytten.ui.delete_account.DeleteAccountViewModel
import com.app.smytten.ui.dialog_fragments.AlreadyInCartViewModel
import com.app.smytten.ui.drawer.GetFaqViewModel
import com.app.smytten.ui.home.mvvm.reward.RewardProductListViewModel
import com.app.smytten.ui.home.mvvm.reward.invite.ReferFriendContactViewModel
import com.app.smytten.ui.home.mvvm.trials.category.viewmodel.TrialCategoryListViewModel
import com.app.smytten.ui.lockpopup.PopupListViewModel
import com.app.smytten.ui.luxe.LuxeViewModel
import com.app.smytten.ui.myreviews.FeedbackViewModel
import com.app.smytten.ui.offer.OfferProductDetailViewModel
import com.app.smytten.ui.order.VoucherDetailViewModel
import com.app.smytten.ui.order.details.OrderDetailViewModel
import com.app.smytten.ui.order.track.OrderTrackViewModel
import com.app.smytten.ui.profile.ProfileViewModel
import com.app.smytten.ui.quiz.QuizViewModel
import com.app.smytten.ui.reviewlist.ReviewAllViewModel
import com.app.smytten.ui.reviewlist.ReviewListViewModel
import com.app.smytten.ui.search.FilterViewModel
import com.app.smytten.ui.shop.ancherbrand.ShopAnchorBrandViewModel
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailViewModel
import com.app.smytten.ui.shop.shopproductlist.ShopProductListViewModel
import com.app.smytten.ui.shop.shopproductlist.TriedShopProductListViewModel
import com.app.smytten.ui.shop.superstore.SuperStoreViewModel
import com.app.smytten.ui.smyttenbucks.SmyttenBucksViewModel
import com.app.smytten.ui.smyttenbucks.SmyttenReferralRedeemViewModel
import com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel
import com.app.smytten.ui.smyttenbucks.coupon.SmyttenReferralCouponViewModel
import com.app.smytten.ui.smyttenbucks.coupon.SmyttenReferralFaqViewModel
import com.app.smytten.ui.smyttenbucks.earn.SmyttenReferralEarnViewModel
import com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailViewModel
import com.app.smytten.ui.spinwheel.BlackFridaySpinWheelViewModel
import com.app.smytten.ui.trial.detail.TrialDetailViewModel
import com.app.smytten.ui.wishlist.FavTrialViewModel
import com.app.smytten.ui.wishlist.WishListViewModel
import com.app.smytten.util.BaseActViewModel
import com.google.gson.Gson

/**
 * The factory keeps each dependency for its whole lifetime and passes the same references to every
 * ViewModel it builds. Only repository is public, so code that holds the factory can read the
 * UserRepository through it.
 */
class CommonViewModelFactory constructor(
    val repository: UserRepository,
    private val productRepository: ProductRepository,
    private val orderRepository: OrderRepository,
    private val shopRepository: ShopRepository,
    private val myPrefs: MyPrefs,
    private val gson: Gson,
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent,
    private val metaLogger: MetaAnalyticsWrapper,
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper,
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper

) : ViewModelProvider.Factory {
    /**
     * with(modelClass) makes the requested Class the receiver, so the when below compares against
     * this. Each branch returns a different concrete ViewModel, so the when yields a common
     * supertype, and the unchecked cast back to T is correct only because each branch constructs
     * exactly the class it matched.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) = with(modelClass) {
        // Branches compare by Class equality, so only an exact match counts and the first match
        // wins. A subclass of a listed ViewModel falls through to the else branch and goes through
        // getConstructor(). That call throws NoSuchMethodException when the class has no public
        // no-argument constructor, and newInstance fails for abstract classes or when the
        // constructor itself throws.
        when (this) {
            // Only the user repository is needed here. Adding a dependency to this constructor
            // means adding it here too, or the call will not compile.
            GuestUserViewModel::class.java -> GuestUserViewModel(
                repository
            )

            // This is one of the three login-related ViewModels that also receive the analytics
            // wrapper held in moEngageAnalyticsWrapper.
            AuthViewModel::class.java -> AuthViewModel(
                repository, shopRepository, productRepository, moEngageAnalyticsWrapper
            )

            // The argument order must match the constructor's parameter order. The repositories
            // are distinct types, so a swap is caught at compile time.
            LoginVerifyOTPViewModel::class.java -> LoginVerifyOTPViewModel(
                repository,
                shopRepository,
                moEngageAnalyticsWrapper
            )

            // The shop, product and user repositories are passed in that order, which differs from
            // the order several other branches use.
            LuxeViewModel::class.java -> LuxeViewModel(
                shopRepository,
                productRepository,
                repository
            )

            // The dependencies and their order are the same as in the branch above.
            RewardProductListViewModel::class.java -> RewardProductListViewModel(
                shopRepository,
                productRepository,
                repository
            )

            // This branch takes the user repository plus the same analytics wrapper instance that
            // the other login screens receive.
            SocialLoginViewModel::class.java -> SocialLoginViewModel(
                repository,
                moEngageAnalyticsWrapper
            )

            // The only dependency is the user repository.
            ProfileViewModel::class.java -> ProfileViewModel(repository)

            // Gson is passed here alongside three repositories, so JSON conversion inside this
            // ViewModel shares the factory's single Gson configuration.
            TrialCategoryListViewModel::class.java -> TrialCategoryListViewModel(
                repository,
                productRepository,
                shopRepository,
                gson
            )

            // The only dependency is the user repository.
            RewardViewModel::class.java -> RewardViewModel(repository)

            // This branch is built from the user, shop and order repositories.
            OrderConfirmationViewModel::class.java -> OrderConfirmationViewModel(
                repository,
                shopRepository,
                orderRepository
            )

            // The product repository comes before the shop repository here, the reverse of most
            // neighbouring branches.
            CategoryListViewModel::class.java -> CategoryListViewModel(
                productRepository,
                shopRepository
            )

            // All four repositories are supplied, so the cart screen works against the same
            // repository objects as every other screen.
            CartsViewModel::class.java -> CartsViewModel(
                repository,
                shopRepository,
                productRepository,
                orderRepository
            )

            // The only dependency is the user repository.
            ReferFriendContactViewModel::class.java -> ReferFriendContactViewModel(
                repository
            )

            // The dependencies and their order are the same as for CartsViewModel.
            CartPaymentViewModel::class.java -> CartPaymentViewModel(
                repository,
                shopRepository,
                productRepository,
                orderRepository
            )

            // The only dependency is the order repository.
            PaymentViewModel::class.java -> PaymentViewModel(orderRepository)

            // The only dependency is the shop repository.
            SuperStoreViewModel::class.java -> SuperStoreViewModel(shopRepository)

            // Besides the shop, product and user repositories, this ViewModel shares the factory's
            // Gson instance.
            ShopProductListViewModel::class.java -> ShopProductListViewModel(
                shopRepository,
                productRepository,
                repository,
                gson
            )

            // Only the shop and product repositories are needed.
            TriedShopProductListViewModel::class.java -> TriedShopProductListViewModel(
                shopRepository,
                productRepository
            )

            // The shop and product repositories are passed in that order.
            ShopAnchorBrandViewModel::class.java -> ShopAnchorBrandViewModel(
                shopRepository,
                productRepository
            )

            // This is the only branch that receives firebaseAnalyticsEvent, so event logging from
            // this ViewModel goes through the factory's single instance.
            ShopProductDetailViewModel::class.java -> ShopProductDetailViewModel(
                repository,
                shopRepository,
                productRepository,
                firebaseAnalyticsEvent,
                gson
            )

            // The only dependency is the shop repository.
            FilterViewModel::class.java -> FilterViewModel(shopRepository)

            // The shop and product repositories are passed in that order.
            BrandViewModel::class.java -> BrandViewModel(
                shopRepository,
                productRepository
            )

            // The dependencies match BrandViewModel's.
            CategoryViewModel::class.java -> CategoryViewModel(
                shopRepository,
                productRepository
            )

            // The only dependency is the user repository.
            AddAddressViewModel::class.java -> AddAddressViewModel(
                repository
            )

            // The order repository comes first here, followed by the user repository.
            OrderDetailViewModel::class.java -> OrderDetailViewModel(
                orderRepository,
                repository
            )

            // The only dependency is the order repository.
            OrderTrackViewModel::class.java -> OrderTrackViewModel(orderRepository)

            // The shop and product repositories are passed on one line.
            OfferProductDetailViewModel::class.java -> OfferProductDetailViewModel(
                shopRepository, productRepository
            )

            // The product repository is followed by the user repository.
            FavTrialViewModel::class.java -> FavTrialViewModel(
                productRepository,
                repository
            )

            // The shop repository is followed by the user repository.
            WishListViewModel::class.java -> WishListViewModel(
                shopRepository,
                repository
            )

            // The dependencies match WishListViewModel's.
            AddressListViewModel::class.java -> AddressListViewModel(
                shopRepository,
                repository
            )

            // The user repository is followed by the product repository.
            BucksProductDetailViewModel::class.java -> BucksProductDetailViewModel(
                repository,
                productRepository
            )

            // The product repository is followed by the user repository.
            AlreadyInCartViewModel::class.java -> AlreadyInCartViewModel(
                productRepository, repository
            )

            // The user, shop and product repositories are passed in that order.
            GetFaqViewModel::class.java -> GetFaqViewModel(
                repository, shopRepository, productRepository
            )

            // This branch takes the user and shop repositories plus the shared Gson.
            BaseActViewModel::class.java -> BaseActViewModel(
                repository, shopRepository, gson
            )

            // The only dependency is the order repository.
            ReviewAllViewModel::class.java -> ReviewAllViewModel(
                orderRepository
            )

            // The order repository is followed by the shop repository.
            ReviewListViewModel::class.java -> ReviewListViewModel(
                orderRepository, shopRepository
            )

            // Named arguments tie each repository to its parameter, so a reordering of this
            // constructor's parameters does not require changing this call.
            TrialDetailViewModel::class.java -> TrialDetailViewModel(
                repository = repository,
                productRepository = productRepository,
                orderRepository = orderRepository
            )

            // The only dependency is the order repository.
            VoucherDetailViewModel::class.java -> VoucherDetailViewModel(
                orderRepository
            )

            // The user and product repositories are passed in that order.
            SmyttenReferralRedeemViewModel::class.java -> SmyttenReferralRedeemViewModel(
                repository, productRepository
            )

            // This branch takes three repositories plus the shared Gson.
            SmyttenBucksViewModel::class.java -> SmyttenBucksViewModel(
                repository, productRepository, orderRepository,gson
            )

            // This branch takes the user, product and order repositories.
            SmyttenReferralViewModel::class.java -> SmyttenReferralViewModel(
                repository, productRepository, orderRepository
            )

            // The user and product repositories are passed in that order.
            SmyttenReferralCouponViewModel::class.java -> SmyttenReferralCouponViewModel(
                repository, productRepository
            )

            // The dependencies match the coupon ViewModel above.
            SmyttenReferralFaqViewModel::class.java -> SmyttenReferralFaqViewModel(
                repository, productRepository
            )

            // The only dependency is the user repository.
            SmyttenReferralEarnViewModel::class.java -> SmyttenReferralEarnViewModel(
                repository
            )
            // All four repositories are passed in the usual order.
            FeedbackViewModel::class.java -> FeedbackViewModel(
                repository, shopRepository, productRepository, orderRepository
            )
            // The dependencies match FeedbackViewModel's.
            QuizViewModel::class.java -> QuizViewModel(
                repository, shopRepository, productRepository, orderRepository
            )
            // This branch takes the user, shop and product repositories.
            AccessPassViewModel::class.java -> AccessPassViewModel(
                repository, shopRepository, productRepository
            )
            // The only dependency is the user repository.
            BlackFridaySpinWheelViewModel::class.java -> BlackFridaySpinWheelViewModel(
                repository
            )
            // The shop repository is followed by the user repository.
            BlackFridayCatalogueViewModel::class.java -> BlackFridayCatalogueViewModel(
                shopRepository, repository
            )
            // This is the first branch in the when that matches BlackHourViewModel, so it is the
            // one that runs for that class.
            BlackHourViewModel::class.java -> BlackHourViewModel(
                shopRepository, repository
            )
            // This branch takes the shop, product and user repositories.
            BirthdayBusterViewModel::class.java -> BirthdayBusterViewModel(
                shopRepository, productRepository, repository
            )
            // The product repository is followed by the user repository.
            BirthdayBusterTrialViewModel::class.java -> BirthdayBusterTrialViewModel(
                productRepository, repository
            )

            BlackHourViewModel::class.java -> BlackHourViewModel(
                shopRepository, repository
            )
            // The product repository comes before the shop repository.
            PopupListViewModel::class.java -> PopupListViewModel(
                productRepository,shopRepository
            )
            // This branch takes the user, product and order repositories.
            GexViewModel::class.java -> GexViewModel(
                repository, productRepository, orderRepository
            )
            // This is the last explicit branch; any class not listed above reaches the reflective
            // no-argument construction path.
            DeleteAccountViewModel::class.java -> DeleteAccountViewModel(
                repository
            )
            else -> modelClass.getConstructor().newInstance()
        } as T
    }
}
