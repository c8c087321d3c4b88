/*
 * Maps each subscriber class to a prebuilt list of its greenrobot EventBus handler methods, so the
 * bus can resolve handlers from this table rather than by scanning classes for annotations. A
 * static initializer builds one SimpleSubscriberInfo per class and passes each through putIndex
 * into one shared HashMap keyed by the subscriber class. When an object registers, EventBus calls
 * getSubscriberInfo with the object's class, then again with each superclass it walks up to. A hit
 * supplies that class's handlers, and a null makes the library fall back to reflection for that
 * class level. Each SubscriberMethodInfo names one handler method, the single event type it
 * accepts and the thread it runs on; entries with no mode run in ThreadMode.POSTING.
 */
package app.eventbus;

import account.BindMailEvent;
import account.BindPhoneEvent;
import account.BindPnResponseEvent;
import account.BindQQEvent;
import account.BindWXCallbackEvent;
import account.BindWXEvent;
import account.ChangePwdResponseEvent;
import account.CloseLoginEvent;
import account.CloseRegisterOneEvent;
import account.CloseRegisterResultEvent;
import account.CloseRegisterTwoEvent;
import account.ForceLoginEvent;
import account.GetCodeResponseEvent;
import account.HideInputEvent;
import account.LoginCancelEvent;
import account.LoginFailEvent;
import account.LoginResponseEvent;
import account.QQLoginCancelEvent;
import account.QQLoginCompleteEvent;
import account.QQLoginErrorEvent;
import account.RegisterOneSuccessEvent;
import account.RegisterTwoSuccessEvent;
import account.ThirdLoginBindPnEvent;
import account.ThirdLoginFailEvent;
import account.ThirdLoginKickMemberEvent;
import account.ThirdLoginSetBtnEvent;
import account.ThirdLoginSuccessEvent;
import account.UnbindMailEvent;
import account.UnbindPhoneEvent;
import account.UnbindQQEvent;
import account.UnbindWXEvent;
import account.UserAuthInfoEvent;
import account.VerifyResponseEvent;

import ar.ARActionClickEvent;

import canvass.CanvasserRequestEvent;

import cast.PlayVideoEvent;
import cast.TransportStateEvent;

import catalog.CateClickEvent;
import catalog.CateItemDataEvent;
import catalog.DetailSearchClickEvent;
import catalog.GroupDetailDataEvent;
import catalog.HotWordEvent;
import catalog.ItemDetailDataEvent;
import catalog.ItemFavEvent;
import catalog.KeywordReadyEvent;
import catalog.MicroLibCateDataEvent;
import catalog.OpenGroupDetailEvent;
import catalog.OpenItemDetailEvent;
import catalog.PageDataEvent;
import catalog.PageInfoEvent;
import catalog.RefreshItemHistoryEvent;
import catalog.ResultReadyEvent;
import catalog.SearchActionEvent;
import catalog.SearchClickEvent;
import catalog.SearchImgBindEvent;

import category.TopLevelSelectEvent;

import com.bravano.vvportal.activity.AppBaseActivity;
import com.bravano.vvportal.activity.BookActivity;
import com.bravano.vvportal.activity.BookSetActivity;
import com.bravano.vvportal.activity.BookStoreActivity;
import com.bravano.vvportal.activity.PDFVideoActivity;
import com.bravano.vvportal.activity.PortalMainActivity;
import com.bravano.vvportal.activity.ScreeProjectionActivity;
import com.bravano.vvportal.baby.BabyGRAddFragment;
import com.bravano.vvportal.baby.BabyGrowthRecordFragment;
import com.bravano.vvportal.baby.BabyInfoChangeFragment;
import com.bravano.vvportal.baby.BabyInitFragment;
import com.bravano.vvportal.browser.BrowserActivity;
import com.bravano.vvportal.course.ui.CourseClassroomRegFragment;
import com.bravano.vvportal.course.ui.CourseContentFragment;
import com.bravano.vvportal.course.ui.CourseDetailFragment;
import com.bravano.vvportal.course.ui.CourseDetailIntroFragment;
import com.bravano.vvportal.course.ui.CourseDetailMenuFragment;
import com.bravano.vvportal.course.ui.card.CardButtonClickEvent;
import com.bravano.vvportal.course.ui.card.CourseCardActivity;
import com.bravano.vvportal.course.ui.card.CourseCardFinishFragment;
import com.bravano.vvportal.course.ui.card.CourseCardFragment;
import com.bravano.vvportal.course.ui.card.CourseSelectFragment;
import com.bravano.vvportal.course.ui.card.CourseSelectPageFragment;
import com.bravano.vvportal.course.ui.ppt.CoursePPTActivity;
import com.bravano.vvportal.course.ui.ppt.CoursePPTContentFragment;
import com.bravano.vvportal.dict.DictActivity;
import com.bravano.vvportal.dict.fav.DelClickEvent;
import com.bravano.vvportal.dict.fav.DictFavContentFragment;
import com.bravano.vvportal.dict.interpret.DictInterpretContentFragment;
import com.bravano.vvportal.dict.interpret.DictInterpretFragment;
import com.bravano.vvportal.dict.main.DictMainFragment;
import com.bravano.vvportal.dict.search.DictSearchAdvFragment;
import com.bravano.vvportal.dict.search.DictSearchFragment;
import com.bravano.vvportal.epubx.activity.EPubXActivity;
import com.bravano.vvportal.epubx.activity.fragment.EPubXPageFragment;
import com.bravano.vvportal.epubx.menu.NoteMenuFragment;
import com.bravano.vvportal.epubx.search.EPubXSearchFragment;
import com.bravano.vvportal.epubx.toolbar.FontPageFragment;
import com.bravano.vvportal.evaluate.EvaluateFragment;
import com.bravano.vvportal.fragment.BabyInfoFragment;
import com.bravano.vvportal.fragment.BookshelfFragment;
import com.bravano.vvportal.fragment.ChannelPageFragment;
import com.bravano.vvportal.fragment.LoadingDialogFragment;
import com.bravano.vvportal.fragment.LogFragment;
import com.bravano.vvportal.fragment.NewsFragment;
import com.bravano.vvportal.fragment.SeriesDetailFragment;
import com.bravano.vvportal.fragment.SpecialDetailFragment;
import com.bravano.vvportal.fragment.dialog.BookPurchaseDialogFragment;
import com.bravano.vvportal.fragment.dialog.DataDialogFragment;
import com.bravano.vvportal.fragment.dialog.QRActivateFragment;
import com.bravano.vvportal.fragment.dialog.ShareDialogFragment;
import com.bravano.vvportal.loading.VideoLessonLoader;
import com.bravano.vvportal.loading.ViewerLoadingActivity;
import com.bravano.vvportal.login.LoginFragment;
import com.bravano.vvportal.login.RegisterOneFragment;
import com.bravano.vvportal.login.RegisterTwoFragment;
import com.bravano.vvportal.microlib.CateLevelTopListEvent;
import com.bravano.vvportal.microlib.MicroLibActivity;
import com.bravano.vvportal.microlib.cate.CateItemClickEvent;
import com.bravano.vvportal.microlib.cate.MicroLibCateFragment;
import com.bravano.vvportal.microlib.cate.MicroLibCateItemFragment;
import com.bravano.vvportal.microlib.detail.MicroLibGroupDetailFragment;
import com.bravano.vvportal.microlib.detail.MicroLibItemDetailFragment;
import com.bravano.vvportal.microlib.favorite.FavoriteFragment;
import com.bravano.vvportal.microlib.page.MicroLibPageFragment;
import com.bravano.vvportal.microlib.search.DoReqEvent;
import com.bravano.vvportal.microlib.search.MicroLibAdvResultFragment;
import com.bravano.vvportal.microlib.search.MicroLibSearchFragment;
import com.bravano.vvportal.microlib.search.ResetResultPageStateEvent;
import com.bravano.vvportal.microlib.search.SearchPageSelectedEvent;
import com.bravano.vvportal.microlib.search.SwitchPageDoSearchEvent;
import com.bravano.vvportal.multimedia.MultimediaActivity;
import com.bravano.vvportal.multimedia.info.MultimediaMainFragment;
import com.bravano.vvportal.multimedia.playback.LessonPlayStartEvent;
import com.bravano.vvportal.multimedia.playback.MultimediaService;
import com.bravano.vvportal.multimedia.playback.SpeedCloseEvent;
import com.bravano.vvportal.multimedia.video.MultimediaCtlFragment;
import com.bravano.vvportal.multimedia.video.MultimediaVideoFragment;
import com.bravano.vvportal.personal.Agreement;
import com.bravano.vvportal.personal.BookcaseFragment;
import com.bravano.vvportal.personal.ChangePasswordFragment;
import com.bravano.vvportal.personal.ClassroomFragment;
import com.bravano.vvportal.personal.MessageFragment;
import com.bravano.vvportal.personal.PersonalBookListFragment;
import com.bravano.vvportal.personal.PersonalDataFragment;
import com.bravano.vvportal.personal.PersonalFragment;
import com.bravano.vvportal.personal.PersonalInfoFragment;
import com.bravano.vvportal.point.ClosePointEvent;
import com.bravano.vvportal.point.ShowPointEvent;
import com.bravano.vvportal.promo.CanvasserFragment;
import com.bravano.vvportal.promo.PromoFragment;
import com.bravano.vvportal.recharge.RechargeCoinClickEvent;
import com.bravano.vvportal.recharge.RechargeCoinEvent;
import com.bravano.vvportal.recharge.RechargeFragment;
import com.bravano.vvportal.recyclerview.viewholder.FilterItemClickEvent;
import com.bravano.vvportal.recyclerview.viewholder.StudyProgressViewHolder;
import com.bravano.vvportal.screeprojection.DestroyEvent;
import com.bravano.vvportal.screeprojection.DeviceConnectedEvent;
import com.bravano.vvportal.screeprojection.DisconnectEvent;
import com.bravano.vvportal.screeprojection.ExitScreenEvent;
import com.bravano.vvportal.screeprojection.IsScreenEvent;
import com.bravano.vvportal.screeprojection.ScreenProjectionManager;
import com.bravano.vvportal.search.view.SearchMoreClickEvent;
import com.bravano.vvportal.search.view.SearchResultClickEvent;
import com.bravano.vvportal.search.view.ViewerSearchFragment;
import com.bravano.vvportal.splash.WelcomeActivity;
import com.bravano.vvportal.splash.WelcomeActivityBeforInit;
import com.bravano.vvportal.training.TrainingDetailHourJobFragment;
import com.bravano.vvportal.viewer.pdf.toolbar.BookToolBarFragment;
import com.bravano.vvportal.viewer.questionbank.QuestionPaperFragment;
import com.bravano.vvportal.vip.AgreePrivacyFragment;
import com.bravano.vvportal.vip.CloseVipRecordEvent;
import com.bravano.vvportal.vip.VIPFragment;
import com.bravano.vvportal.vip.VIPGoodsFragment;
import com.bravano.vvportal.vip.VipCenterOpenEvent;

import course.AddCourseContentEvent;
import course.CCAFinishEvent;
import course.CardContentReadyEvent;
import course.CheckFavStatusEvent;
import course.ClassroomChosenEvent;
import course.ClassroomConfirmedEvent;
import course.ClassroomInfoEvent;
import course.ClassroomJoinSuccessEvent;
import course.CleanEvent;
import course.CourseMenuReturnClickEvent;
import course.DelCollectEvent;
import course.DictHighlightEvent;
import course.DrawingReadyEvent;
import course.FetchFirstViewPositionEvent;
import course.HighlightEvent;
import course.NewDataEvent;
import course.OpenCardActEvent;
import course.OpenNextLessonEvent;
import course.PageSelectEvent;
import course.PaintClickEvent;
import course.PptContentReadyEvent;
import course.PptMenuClickEvent;
import course.RedoEvent;
import course.RemoteDataFinishEvent;
import course.SaveCollectEvent;
import course.ScrollHeadEvent;
import course.SelectUnitClickEvent;
import course.ShowErrToastEvent;
import course.StarDataReadyEvent;
import course.TurnClickEvent;
import course.UndoEvent;
import course.WebPageStateChangeEvent;

import detail.BookDetailFragment;
import detail.VideoDetailFragment;

import dictionary.AboutClickEvent;
import dictionary.BuyClickEvent;
import dictionary.CourseBookClickEvent;
import dictionary.DictInitFailEvent;
import dictionary.FavChangeEvent;
import dictionary.FavClickEvent;
import dictionary.FavDetailEvent;
import dictionary.FavItemDetailEvent;
import dictionary.FontSizeClickEvent;
import dictionary.HelpClickEvent;
import dictionary.InterpretReturnEvent;
import dictionary.InterpretTitleClickEvent;
import dictionary.JumpWordEvent;
import dictionary.OpenInterpretEvent;
import dictionary.OpenSearchEvent;
import dictionary.PersonalClickEvent;
import dictionary.PopWordEvent;
import dictionary.PrivacyClickEvent;
import dictionary.RefreshBookOverEvent;
import dictionary.ScrollToTopEvent;
import dictionary.SearchFinishEvent;
import dictionary.SearchLimitEvent;
import dictionary.SearchLimitToBuyEvent;
import dictionary.ShowAdvSearchEvent;
import dictionary.SizeChangeEvent;
import dictionary.TimesClickEvent;
import dictionary.TitleUpdateEvent;

import download.BookDownloadEvent;
import download.BookZipErrorEvent;
import download.DownloadErrEvent;
import download.LessonDownloadOkEvent;

import epub.ActivityEvent;
import epub.CancelEditNoteEvent;
import epub.CancelShareNoteEvent;
import epub.ClearSearchHighlightEvent;
import epub.ComputeEvent;
import epub.CopyNoteEvent;
import epub.DeleteNoteEvent;
import epub.DownloadClickEvent;
import epub.DownloadUpdateEvent;
import epub.FinishNoteEvent;
import epub.HideActionModeEvent;
import epub.HideToolBarEvent;
import epub.JumpNoteEvent;
import epub.LifeShareEvent;
import epub.NoteMenuClickedEvent;
import epub.PageEvent;
import epub.RenditionPageChangeEvent;
import epub.SaveNoteEvent;
import epub.SearchCompleteEvent;
import epub.ShareNoteEvent;
import epub.ShareNoteInFriendEvent;
import epub.ShareNoteInLifeEvent;
import epub.ShowAltDataEvent;
import epub.ShowBookPageEvent;
import epub.ShowEditNoteEvent;
import epub.ShowWebPageEvent;
import epub.SwitchFontEvent;
import epub.SwitchMenuItemEvent;
import epub.SwitchMenuStatusEvent;
import epub.SwitchProgressDialogEvent;
import epub.SwitchTurnPageKindEvent;
import epub.SwitchWebviewAudioEvent;
import epub.SyncBookNoteEvent;
import epub.TurnChapterEvent;
import epub.TurnPageEvent;
import epub.TurnSearchPageEvent;
import epub.UpdateDownloadProgressEvent;
import epub.VolumeTurnPageEvent;

import events.APCloseEvent;
import events.ARMainEvent;
import events.ARScanEvent;
import events.ActivateEvent;
import events.AddBookDetailEvent;
import events.AddOrgMainPageEvent;
import events.BloodPickedEvent;
import events.BookDetailSuccessEvent;
import events.BookItemClickEvent;
import events.ChannelMoreClickEvent;
import events.ChannelSeriesMoreClickEvent;
import events.CheckoutEvent;
import events.ChildReturnClickEvent;
import events.ClassroomChooseEvent;
import events.ClassroomDataEvent;
import events.CollChangeEvent;
import events.CommitClickEvent;
import events.ContinueClickEvent;
import events.CourseBookInfoEvent;
import events.CourseExamContentEvent;
import events.CourseItemClickEvent;
import events.CourseToTrainingEvent;
import events.CourseViewerQuitEvent;
import events.CoverInstallEvent;
import events.DirectJumpEvent;
import events.ExamExitEvent;
import events.ExpandTemplateEvent;
import events.FavCardActivityEvent;
import events.FavSelectActionEvent;
import events.GetBookFailEvent;
import events.GetBookInfoEvent;
import events.JoinSuccessEvent;
import events.LastStudyIdEvent;
import events.LearnStateChangeEvent;
import events.LoadingEvent;
import events.LogoutEvent;
import events.MailAndTelEvent;
import events.MarsRecordSuccessEvent;
import events.MaxPositionEvent;
import events.MessageFlagEvent;
import events.NewsPraiseEvent;
import events.OpenClassroomBookEvent;
import events.OpenStudyRecordEvent;
import events.OrgNameUpdateEvent;
import events.PayGetBookSuccessEvent;
import events.PayGetSeriesSuccessEvent;
import events.PersonalMenuClickEvent;
import events.PromoDataEvent;
import events.QRErrEvent;
import events.QRSpecEvent;
import events.QRStuffEvent;
import events.QuitViewerEvent;
import events.RecordPostEvent;
import events.RecordPullFailEvent;
import events.RecordPullSuccessEvent;
import events.RefreshPreMaterialEvent;
import events.ReqTrainingListEvent;
import events.SeriesDetailSuccessEvent;
import events.SpecialColumnClickEvent;
import events.SpecialColumnDetailClickEvent;
import events.StopVideoEvent;
import events.StoreBookItemClickEvent;
import events.StudyRecordPageEvent;
import events.ViewerLoginEvent;
import events.ViewerPayEvent;
import events.WXAuthEvent;
import events.WebUrlEntityResponseEvent;

import exit.QuitEvent;

import growth.AddDateClickEvent;
import growth.BabyAbilityShowEvent;
import growth.BabyInfoChangeEvent;
import growth.BabyInitEvent;
import growth.ChildHideInputEvent;
import growth.CloseChildFragEvent;
import growth.CloseErrAlertEvent;
import growth.GetBabyInfoEvent;
import growth.GrowthRecordShowEvent;
import growth.LocalDataEvent;
import growth.SaveRecordSuccessEvent;

import home.HomeEntry;

import java.util.HashMap;
import java.util.Map;

import loader.FinishViewNotOpenBookEvent;
import loader.FinishViewOpenBookEvent;
import loader.FirstVideoLessonEvent;
import loader.UpdateProgressEvent;
import loader.VideoDragTimeEvent;

import media.BookChangeEvent;
import media.ChangeCoverEvent;
import media.ChangeRichUrlEvent;
import media.CourseNameEvent;
import media.CreateMediaCtlEvent;
import media.CreateMultiMediaSessionEvent;
import media.DestroyMediaCtlEvent;
import media.DestroySessionAndCtlEvent;
import media.NotifyBuyEvent;
import media.NotifyLoginEvent;
import media.NotifyLogoutEvent;
import media.PlayNextEvent;
import media.RefreshViewEvent;
import media.RemoveAllCtlEvent;
import media.ServiceConnectedEvent;
import media.ServiceDisconnectedEvent;
import media.SetPlaylistPlayingEvent;
import media.SpeedUpdateEvent;

import membership.CloseGoodsEvent;
import membership.OpenVipCenterEvent;
import membership.VipPaySuccessEvent;

import navigation.GoActEvent;
import navigation.GoReadCommentEvent;
import navigation.GoSettingEvent;
import navigation.GoSimulateEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import payment.OrderInfoSuccessEvent;
import payment.PayFailEvent;
import payment.PaySuccessEvent;
import payment.ViewerPaySuccessEvent;

import pdf.PagerScrollStateChangeEvent;
import pdf.QuestionCheckClickEvent;
import pdf.QuestionCheckVisibilityEvent;
import pdf.RefreshPageEvent;
import pdf.ShowLinkEvent;

import playlist.PlaylistFragment;

import profile.DatePickedEvent;
import profile.GenderPickedEvent;
import profile.NickNameModEvent;
import profile.ProvincePickedEvent;
import profile.SettingUserCancelClickEvent;
import profile.UserCancelSuccessEvent;
import profile.WebLoginEvent;
import profile.WebSwitchMainEvent;

import question.ClickQuestionItemEvent;
import question.CloseQuestionPaperEvent;
import question.CommitAnswerEvent;
import question.HighlightAnswerBlankEvent;
import question.QuestionClickEvent;

import quiz.ClearVideoEvent;
import quiz.QuestionPage;
import quiz.VideoQuestionPage;

import reader.MenuPanel;

import remote.MessageEvent;
import remote.RemoteBookInfoEvent;
import remote.ServerDataEvent;

import result.DataEvent;
import result.ReturnDataEvent;

import share.ShareFailEvent;
import share.ShareSuccessEvent;
import share.ShareUrlFailEvent;
import share.ShareUrlSuccessEvent;

import training.TrainingClassroomBookEvent;
import training.TrainingDetailClickEvent;
import training.TrainingItemDescriptionClickEvent;
import training.TrainingJobReturnEvent;
import training.TrainingMenuClickEvent;
import training.TrainingMoreClickEvent;
import training.TrainingStudyRecordEvent;

import viewer.ViewMaxPositionEvent;

/** Index of subscriber classes and the event handler methods each of them declares. */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Shared lookup table from subscriber class to its handler description. Only putIndex writes
     * it, during class initialization; after that only getSubscriberInfo reads it. The JVM
     * completes class initialization before any other thread can use the class, so every reader
     * sees the finished table. Keys are Class objects compared by identity, so a subclass is a
     * separate key from its parent and never matches the parent's entry here.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // A plain HashMap with no ordering: registration order of entries has no effect on
        // lookups. A second putIndex call for a class that already has an entry would replace the
        // first description outright rather than merge the two method lists, so all handlers of
        // one class must sit in a single entry.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // HomeEntry's handlers. The second constructor argument, true, is SimpleSubscriberInfo's
        // shouldCheckSuperclass flag, and every entry below passes the same value. All five use
        // ThreadMode.MAIN: a post made on the Android main thread calls the handler directly
        // before post returns, while a post from any other thread is queued to the main thread and
        // runs later. Agreement.CloseEvent is a nested type reached through its outer class, and
        // five other classes also subscribe to it.
        putIndex(new SimpleSubscriberInfo(HomeEntry.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGoReadComment", GoReadCommentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoSimulate", GoSimulateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoAct", GoActEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoSetting", GoSettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCloseAgreement", Agreement.CloseEvent.class, ThreadMode.MAIN),
        }));

        // PersonalInfoFragment's account and profile handlers. userUnbindPnEvent and
        // onUserUnBindPnEvent both accept UnbindPhoneEvent, so one posted UnbindPhoneEvent invokes
        // both methods on each registered instance; no priority is set, so both run at the default
        // priority 0. Each name string must equal the declared method name exactly, including
        // case, because the library looks methods up by name plus parameter type when the class
        // registers. QQLoginCompleteEvent is also handled by LoginFragment, so both react when
        // both are registered.
        putIndex(new SimpleSubscriberInfo(PersonalInfoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUnBindMailEvent", UnbindMailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUnbindQQEvent", UnbindQQEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUnbindWXEvent", UnbindWXEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("userUnbindPnEvent", UnbindPhoneEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserAuthInfoEvent", UserAuthInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserBindPhEvent", BindPhoneEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserBindMailEvent", BindMailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserBindQQEvent", BindQQEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserBindWXCallBackEvent", BindWXCallbackEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onQQLoginComplete", QQLoginCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserBindWXEvent", BindWXEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDatePicked", DatePickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserUnBindPnEvent", UnbindPhoneEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onProvincePicked", ProvincePickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGenderPicked", GenderPickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNickNameMod", NickNameModEvent.class, ThreadMode.MAIN),
        }));

        // BabyInitFragment's handlers. DatePickedEvent appears in four entries
        // (PersonalInfoFragment, BabyInitFragment, BabyGRAddFragment and BabyInfoChangeFragment),
        // each with a method named onDatePicked. A single posted DatePickedEvent reaches every one
        // of those instances that is registered at that moment, not just one screen.
        putIndex(new SimpleSubscriberInfo(BabyInitFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDatePicked", DatePickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("closeErrAlert", CloseErrAlertEvent.class, ThreadMode.MAIN),
        }));

        // CourseSelectPageFragment's handlers. ViewerPaySuccessEvent has seven subscribing classes
        // in the table: this one, MicroLibActivity, DictActivity, PersonalBookListFragment,
        // CourseContentFragment, CourseSelectFragment and VideoDetailFragment. NotifyLoginEvent
        // also has seven: this one, RechargeFragment, MultimediaService, CourseSelectFragment,
        // CourseClassroomRegFragment, BookStoreActivity and WelcomeActivity. Changing what either
        // event carries therefore touches all of these handlers.
        putIndex(new SimpleSubscriberInfo(CourseSelectPageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStarDataReady", StarDataReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onExamExit", ExamExitEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCCAFinish", CCAFinishEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPaySuccess", ViewerPaySuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNotifyLogin", NotifyLoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFetchFirstViewPosition", FetchFirstViewPositionEvent.class, ThreadMode.MAIN),
        }));

        // BookshelfFragment's handlers. The first name string starts with a capital letter and
        // differs from the event type's name; because lookup uses exactly this string, renaming
        // the declared method without changing the string makes registration of this class fail.
        // ReturnDataEvent and BookZipErrorEvent have no other subscriber in the table, while
        // LearnStateChangeEvent is also handled by BookStoreActivity.
        putIndex(new SimpleSubscriberInfo(BookshelfFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("CovrInstallEvent", CoverInstallEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBookZipError", BookZipErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onQuitViewer", QuitViewerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCourseViewerQuit", CourseViewerQuitEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLearnStateChange", LearnStateChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleReturnData", ReturnDataEvent.class, ThreadMode.MAIN),
        }));

        // PlaylistFragment's handlers. LessonDownloadOkEvent is listed for four classes (this one,
        // MultimediaService, PDFVideoActivity and SpecialDetailFragment), and BookDownloadEvent
        // for two (this one and SpecialDetailFragment). Each string matches its own class's
        // method, so spellings can differ between entries for the same event type.
        putIndex(new SimpleSubscriberInfo(PlaylistFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSetPlaylistPlaying", SetPlaylistPlayingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLessonDownloadOK", LessonDownloadOkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBookDownloadEvent", BookDownloadEvent.class, ThreadMode.MAIN),
        }));

        // CanvasserFragment has a single handler, and CanvasserRequestEvent has no other
        // subscriber in the table. The name string is matched character for character against the
        // declared method, so its spelling must follow the method, not the event.
        putIndex(new SimpleSubscriberInfo(CanvasserFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCavnasserRequest", CanvasserRequestEvent.class, ThreadMode.MAIN),
        }));

        // CourseCardFragment's handlers, all on the main thread. CardButtonClickEvent is imported
        // from the same card package as this fragment, and PageSelectEvent, TurnClickEvent,
        // CardContentReadyEvent and WebPageStateChangeEvent each have this class as their only
        // subscriber, so posting them while no CourseCardFragment is registered delivers to no
        // one.
        putIndex(new SimpleSubscriberInfo(CourseCardFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onContentReady", CardContentReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPageSelect", PageSelectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWebPageStateChange", WebPageStateChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTurnClick", TurnClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBtnClick", CardButtonClickEvent.class, ThreadMode.MAIN),
        }));

        // MultimediaCtlFragment's handlers. ServiceConnectedEvent and ServiceDisconnectedEvent are
        // also handled by BookDetailFragment, so both classes react to the same connection change
        // when both are registered. RefreshViewEvent has no other subscriber.
        putIndex(new SimpleSubscriberInfo(MultimediaCtlFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBookChange", BookChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onServiceConnected", ServiceConnectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onServiceDisconnected", ServiceDisconnectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("refreshView", RefreshViewEvent.class, ThreadMode.MAIN),
        }));

        // DictMainFragment's handlers. Its onHighlight takes DictHighlightEvent, while the
        // onHighlight methods of CourseDetailFragment, ClassroomFragment and
        // CourseDetailMenuFragment take HighlightEvent; entries are per class and matched by event
        // type, so these do not cross unless the two event types are related by inheritance.
        putIndex(new SimpleSubscriberInfo(DictMainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFavChange", FavChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDictInitFail", DictInitFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHighlight", DictHighlightEvent.class, ThreadMode.MAIN),
        }));

        // MultimediaActivity's handlers. onRecordPullSuccess has no thread mode, so it runs in
        // POSTING mode on whichever thread called post, before post returns; any work it does on
        // views depends on that thread. RecordPullSuccessEvent is listed for six classes, all
        // without a mode: this one, CourseDetailFragment, BookActivity, CourseSelectFragment,
        // CourseDetailMenuFragment and EPubXActivity. SpeedUpdateEvent is also handled by
        // MultimediaService and MultimediaVideoFragment.
        putIndex(new SimpleSubscriberInfo(MultimediaActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSpeedUpdate", SpeedUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("VideoDragTimeEvent", VideoDragTimeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRecordPullSuccess", RecordPullSuccessEvent.class),
        }));

        // QRActivateFragment's handlers; MailAndTelEvent and ActivateEvent have no other
        // subscriber in the table, so both are only delivered while a QRActivateFragment is
        // registered.
        putIndex(new SimpleSubscriberInfo(QRActivateFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("setMailAndTel", MailAndTelEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onActivateEvent", ActivateEvent.class, ThreadMode.MAIN),
        }));

        // CourseDetailFragment mixes modes: onCourseExamContent, onRecordPullSuccess and
        // onMarsRecordSuccess run on the posting thread, while the other three are delivered on
        // the main thread. For a post from a background thread, the first group runs inside post
        // and the second later on the main thread. ClassroomChosenEvent also reaches
        // CourseDetailMenuFragment and CourseDetailIntroFragment, which both name their handler
        // onClassroomChoosed.
        putIndex(new SimpleSubscriberInfo(CourseDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCourseExamContent", CourseExamContentEvent.class),
            new SubscriberMethodInfo("onRecordPullSuccess", RecordPullSuccessEvent.class),
            new SubscriberMethodInfo("scrollHead", ScrollHeadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHighlight", HighlightEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMarsRecordSuccess", MarsRecordSuccessEvent.class),
            new SubscriberMethodInfo("onClassroomChosen", ClassroomChosenEvent.class, ThreadMode.MAIN),
        }));

        // BookPurchaseDialogFragment lists onGetBookSuccess twice with different event types. The
        // lookup matches exact parameter types, so the class needs two overloads, one taking
        // PayGetBookSuccessEvent and one taking PayGetSeriesSuccessEvent; a single method taking a
        // common supertype would not be found. PayGetBookSuccessEvent also reaches
        // BookDetailFragment, and PayGetSeriesSuccessEvent also reaches SeriesDetailFragment.
        putIndex(new SimpleSubscriberInfo(BookPurchaseDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGetBookSuccess", PayGetBookSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetBookSuccess", PayGetSeriesSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetBookFail", GetBookFailEvent.class, ThreadMode.MAIN),
        }));

        // MicroLibActivity's handlers, with two overload pairs: onSearchClick for SearchClickEvent
        // and SearchActionEvent, and showPoint for ShowPointEvent and ClosePointEvent, each
        // needing its own declared method. ShowPointEvent and ClosePointEvent are also listed for
        // BookSetActivity and PortalMainActivity, and WebSwitchMainEvent and WebLoginEvent for
        // those same two classes, so a single post of any of these can reach three activities at
        // once.
        putIndex(new SimpleSubscriberInfo(MicroLibActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("webSwitchMain", WebSwitchMainEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("webLogin", WebLoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHotWordEvent", HotWordEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCateItemClick", CateItemClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCateClick", CateClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCateLevelTopListEvent", CateLevelTopListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSearchClick", SearchClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSearchClick", SearchActionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("openItemDetail", OpenItemDetailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPaySuccess", ViewerPaySuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onViewerPay", ViewerPayEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onViewerLogin", ViewerLoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClickDetailSearch", DetailSearchClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("openGroupDetail", OpenGroupDetailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("showPoint", ShowPointEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("showPoint", ClosePointEvent.class, ThreadMode.MAIN),
        }));

        // DictActivity's dictionary handlers. onPrivacyClick is declared twice, for
        // Agreement.CloseEvent and for PrivacyClickEvent, and onFavDetail twice, for
        // FavDetailEvent and FavItemDetailEvent. RefreshBookOverEvent is also handled by
        // DictSearchFragment, and ViewerPaySuccessEvent by six other classes. All handlers run on
        // the main thread.
        putIndex(new SimpleSubscriberInfo(DictActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCourseBookClick", CourseBookClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSearchLimit", SearchLimitEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSearchLimitToBuy", SearchLimitToBuyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPaySuccess", ViewerPaySuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshBookOver", RefreshBookOverEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTimesClick", TimesClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFontSizeClick", FontSizeClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBuyClick", BuyClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPrivacyClick", Agreement.CloseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPrivacyClick", PrivacyClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHelpClick", HelpClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAboutClick", AboutClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFavDetail", FavDetailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFavDetail", FavItemDetailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFavClick", FavClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPersonalClick", PersonalClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("openSearchFragment", OpenSearchEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("openInterpretFragment", OpenInterpretEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onInterpretTitleClick", InterpretTitleClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSizeChange", SizeChangeEvent.class, ThreadMode.MAIN),
        }));

        // ScreenProjectionManager's single handler. A subscriber need not be a screen: any object
        // can register, and it receives DisconnectEvent for as long as it stays registered. The
        // name string, with its lower-case ending, is what must match the declared method.
        putIndex(new SimpleSubscriberInfo(ScreenProjectionManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Disconnectevent", DisconnectEvent.class, ThreadMode.MAIN),
        }));

        // PersonalDataFragment's handlers; ServerDataEvent has no other subscriber in the table,
        // while QuitViewerEvent is shared with seven other classes.
        putIndex(new SimpleSubscriberInfo(PersonalDataFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onQuitViewer", QuitViewerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetDataFromServer", ServerDataEvent.class, ThreadMode.MAIN),
        }));

        // BookSetActivity's handlers. onCreateMultiMediaSession has no mode and runs on the
        // posting thread, as does PortalMainActivity's handler for the same event. Unlike
        // MicroLibActivity and PortalMainActivity, this class routes ClosePointEvent to a method
        // named closePoint. DownloadErrEvent is also handled by PortalMainActivity.
        putIndex(new SimpleSubscriberInfo(BookSetActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPersonalMenuClick", PersonalMenuClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCreateMultiMediaSession", CreateMultiMediaSessionEvent.class),
            new SubscriberMethodInfo("onDownloadErr", DownloadErrEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("showPoint", ShowPointEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("closePoint", ClosePointEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("webSwitchMain", WebSwitchMainEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("webLogin", WebLoginEvent.class, ThreadMode.MAIN),
        }));

        // BabyInfoFragment's handlers. BabyInfoChangeEvent reaches three classes (this one,
        // PersonalFragment and BabyInfoChangeFragment, the last through a method named
        // onChangeEvent), and GetBabyInfoEvent reaches this one and PersonalFragment.
        putIndex(new SimpleSubscriberInfo(BabyInfoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBabyInfoChangeEvent", BabyInfoChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetBabyInfo", GetBabyInfoEvent.class, ThreadMode.MAIN),
        }));

        // PersonalBookListFragment's handlers, both on the main thread; both events are shared
        // with several other classes in the table, so this fragment reacts alongside them.
        putIndex(new SimpleSubscriberInfo(PersonalBookListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onQuitViewer", QuitViewerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPaySuccess", ViewerPaySuccessEvent.class, ThreadMode.MAIN),
        }));

        // RechargeFragment's payment handlers. PaySuccessEvent is a separate type from
        // ViewerPaySuccessEvent and VipPaySuccessEvent, so posting it does not reach their
        // handlers unless the types are related by inheritance. PaySuccessEvent and
        // RechargeCoinEvent are also handled by PersonalFragment, through methods named onSuccess
        // and onGetRechargeCoin.
        putIndex(new SimpleSubscriberInfo(RechargeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOrderInfoSuccess", OrderInfoSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPaySuccess", PaySuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPayFail", PayFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetRechargeCoin", RechargeCoinEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRechargeCoinClick", RechargeCoinClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNotifyLogin", NotifyLoginEvent.class, ThreadMode.MAIN),
        }));

        // BabyGRAddFragment's single handler; it is one of four classes that receive
        // DatePickedEvent, so it reacts to dates picked anywhere while it is registered.
        putIndex(new SimpleSubscriberInfo(BabyGRAddFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDatePicked", DatePickedEvent.class, ThreadMode.MAIN),
        }));

        // CourseContentFragment's handlers. Its onViewerPay takes ViewerPaySuccessEvent, while
        // MicroLibActivity's onViewerPay takes ViewerPayEvent; lookup is per class, so the shared
        // name causes no overlap. GetBookInfoEvent is also handled by CourseSelectFragment,
        // whereas CourseDetailMenuFragment's onGetBookInfo takes CourseBookInfoEvent instead.
        putIndex(new SimpleSubscriberInfo(CourseContentFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onViewerPay", ViewerPaySuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetBookInfo", GetBookInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetExpandTemplate", ExpandTemplateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRemoteDataFinish", RemoteDataFinishEvent.class, ThreadMode.MAIN),
        }));

        // DictSearchFragment's handlers. SearchFinishEvent is also handled by
        // DictSearchAdvFragment, and RefreshBookOverEvent by DictActivity, so one post updates
        // each registered instance of those classes.
        putIndex(new SimpleSubscriberInfo(DictSearchFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSearchFinish", SearchFinishEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onInterpretReturn", InterpretReturnEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshBookOver", RefreshBookOverEvent.class, ThreadMode.MAIN),
        }));

        // BabyGrowthRecordFragment's handlers; each of the five event types listed here has this
        // class as its only subscriber in the table.
        putIndex(new SimpleSubscriberInfo(BabyGrowthRecordFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGetLocalData", LocalDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChildHideInput", ChildHideInputEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCloseChildFrag", CloseChildFragEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSaveGRSuccess", SaveRecordSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGRAddDateClick", AddDateClickEvent.class, ThreadMode.MAIN),
        }));

        // BookActivity's handlers. showLinkEvent and onRecordPullSuccess carry no mode and run on
        // the posting thread; the other three are delivered on the main thread.
        // ViewMaxPositionEvent is a different type from the MaxPositionEvent that
        // MultimediaService handles, so the two handlers do not share events.
        putIndex(new SimpleSubscriberInfo(BookActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("showLinkEvent", ShowLinkEvent.class),
            new SubscriberMethodInfo("onRecordPullSuccess", RecordPullSuccessEvent.class),
            new SubscriberMethodInfo("onQuestionClick", QuestionClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCloseQuestionPaper", CloseQuestionPaperEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("viewMaxpostionEvent", ViewMaxPositionEvent.class, ThreadMode.MAIN),
        }));

        // EvaluateFragment's single handler; CommitClickEvent has no other subscriber in the
        // table.
        putIndex(new SimpleSubscriberInfo(EvaluateFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCommitClick", CommitClickEvent.class, ThreadMode.MAIN),
        }));

        // MultimediaService's handlers; a service can subscribe like any other object.
        // onMarsRecordSuccess has no mode and runs on the posting thread; the rest run on the main
        // thread. LoginCancelEvent is also handled by CourseClassroomRegFragment, and
        // LessonDownloadOkEvent by three other classes. setMaxPositionEvent takes
        // MaxPositionEvent, which is distinct from BookActivity's ViewMaxPositionEvent.
        putIndex(new SimpleSubscriberInfo(MultimediaService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNotifyLogin", NotifyLoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNotifyLogout", NotifyLogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNotifyBuy", NotifyBuyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("loginCancel", LoginCancelEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("isScreenEvent", IsScreenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLessonDownloadOK", LessonDownloadOkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPlayNextEvent", PlayNextEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("setMaxPositionEvent", MaxPositionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSpeedUpdate", SpeedUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMarsRecordSuccess", MarsRecordSuccessEvent.class),
        }));

        // VideoQuestionPage's handlers. Four of its five entries repeat those of QuestionPage with
        // the same names and event types, so a RefreshPageEvent, QuestionCheckClickEvent,
        // CommitAnswerEvent or HighlightAnswerBlankEvent reaches every registered instance of both
        // classes. ClearVideoEvent is handled only here.
        putIndex(new SimpleSubscriberInfo(VideoQuestionPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("clearVideoEvent", ClearVideoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("acceptRefreshPageEvent", RefreshPageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onQuestionCheckClick", QuestionCheckClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCommitAnswer", CommitAnswerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("highlightAnswerBlank", HighlightAnswerBlankEvent.class, ThreadMode.MAIN),
        }));

        // ShareDialogFragment's sharing handlers. ShareUrlSuccessEvent, ShareUrlFailEvent and
        // ShareSuccessEvent are also listed for CourseCardFinishFragment, while ShareFailEvent
        // appears only here, so a ShareFailEvent is delivered to ShareDialogFragment instances
        // alone.
        putIndex(new SimpleSubscriberInfo(ShareDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onShareUrlSuccess", ShareUrlSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareUrlFail", ShareUrlFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareSuccess", ShareSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareFail", ShareFailEvent.class, ThreadMode.MAIN),
        }));

        // MicroLibPageFragment's handlers; none of its four event types is listed for another
        // class, so they only have an effect while such a fragment is registered.
        putIndex(new SimpleSubscriberInfo(MicroLibPageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onKeywordReady", KeywordReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSearchImgViewHolderBind", SearchImgBindEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPageDataEvent", PageDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPageInfoEvent", PageInfoEvent.class, ThreadMode.MAIN),
        }));

        // MicroLibItemDetailFragment's handlers. ItemFavEvent is also handled by FavoriteFragment,
        // so a favourite change reaches both when both are registered.
        putIndex(new SimpleSubscriberInfo(MicroLibItemDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onItemFavEvent", ItemFavEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onItemDetalData", ItemDetailDataEvent.class, ThreadMode.MAIN),
        }));

        // StudyProgressViewHolder's handler. The entry is keyed by class, so every registered
        // holder instance receives each LastStudyIdEvent, not only the holder for one list
        // position; a holder only receives events between its own register and unregister calls.
        putIndex(new SimpleSubscriberInfo(StudyProgressViewHolder.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getLastStudyIdEvent", LastStudyIdEvent.class, ThreadMode.MAIN),
        }));

        // FontPageFragment's handlers. onDownloadStartClick and onDownloadStopClick both take
        // DownloadClickEvent, so every posted DownloadClickEvent invokes both methods on each
        // registered instance; the bus does not choose between them. SwitchFontEvent is also
        // handled by MenuPanel and EPubXActivity, making three subscribing classes.
        putIndex(new SimpleSubscriberInfo(FontPageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSwitchFontEvent", SwitchFontEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDownloadUpdateEvent", DownloadUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDownloadStartClick", DownloadClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDownloadStopClick", DownloadClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateDownloadProgressEvent", UpdateDownloadProgressEvent.class, ThreadMode.MAIN),
        }));

        // LoadingDialogFragment's single handler, named with a capital letter; the string must
        // stay identical to the declared method for registration to succeed.
        putIndex(new SimpleSubscriberInfo(LoadingDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Loading", LoadingEvent.class, ThreadMode.MAIN),
        }));

        // BookToolBarFragment's handlers; both QuestionCheckVisibilityEvent and
        // PagerScrollStateChangeEvent have this class as their only subscriber in the table.
        putIndex(new SimpleSubscriberInfo(BookToolBarFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("setBtnQuestionCheckVisibility", QuestionCheckVisibilityEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPDFPagerScrollStateChange", PagerScrollStateChangeEvent.class, ThreadMode.MAIN),
        }));

        // ClassroomFragment's handlers. onMarsRecordSuccess runs on the posting thread, as it does
        // in CourseDetailFragment, MultimediaService and CourseDetailMenuFragment. HighlightEvent
        // is handled by three classes: this one, CourseDetailFragment and
        // CourseDetailMenuFragment.
        putIndex(new SimpleSubscriberInfo(ClassroomFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onClassroomDataEvent", ClassroomDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHighlight", HighlightEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMarsRecordSuccess", MarsRecordSuccessEvent.class),
        }));

        // BookDetailFragment's handlers. onPaySuccess here takes VipPaySuccessEvent, which
        // VIPFragment also handles. PayGetBookSuccessEvent is shared with
        // BookPurchaseDialogFragment, and the two service connection events with
        // MultimediaCtlFragment. QuitViewerEvent arrives through a method named handleQuitViewer.
        putIndex(new SimpleSubscriberInfo(BookDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaySuccess", VipPaySuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPayGetBookSuccessEvent", PayGetBookSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBookDetailSuccess", BookDetailSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleQuitViewer", QuitViewerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onServiceConnected", ServiceConnectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onServiceDisconnected", ServiceDisconnectedEvent.class, ThreadMode.MAIN),
        }));

        // CourseCardFinishFragment's sharing handlers, three of the four share event types that
        // ShareDialogFragment handles; with both registered, one ShareSuccessEvent reaches both.
        putIndex(new SimpleSubscriberInfo(CourseCardFinishFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onShareUrlSuccess", ShareUrlSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareUrlFail", ShareUrlFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareSuccess", ShareSuccessEvent.class, ThreadMode.MAIN),
        }));

        // CourseCardActivity's handlers; CheckFavStatusEvent, ShowErrToastEvent, DelCollectEvent
        // and SaveCollectEvent have no other subscriber in the table.
        putIndex(new SimpleSubscriberInfo(CourseCardActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCheckFavStatus", CheckFavStatusEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowErrToast", ShowErrToastEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDelCollectEvent", DelCollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSaveCollectEvent", SaveCollectEvent.class, ThreadMode.MAIN),
        }));

        // AppBaseActivity's handlers. When a class that extends AppBaseActivity registers, the
        // finder queries the index for that subclass first and later reaches this entry while
        // walking up, so these handlers apply to such subclass instances too. BabyInitEvent is
        // also handled by LoginFragment. Its onJoinSuccess takes JoinSuccessEvent, unlike
        // CourseClassroomRegFragment's, which takes ClassroomJoinSuccessEvent.
        putIndex(new SimpleSubscriberInfo(AppBaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReqTrainingList", ReqTrainingListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBabyInit", BabyInitEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onForceLoginEvent", ForceLoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onViewerQuit", QuitViewerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onQRERREvent", QRErrEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onQRSpecEvent", QRSpecEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRecordPostEvent", RecordPostEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onQRStuffEvent", QRStuffEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onJoinSuccess", JoinSuccessEvent.class, ThreadMode.MAIN),
        }));

        // PortalMainActivity's handlers, the longest entry. Several names are overloaded across
        // event types: onOpenStudyRecordPage for three, and onOpenClassroomBook, onBookItemClick
        // and showPoint for two each, so each listed pair of name and type needs its own declared
        // method. onCreateMultiMediaSession alone has no mode and runs on the posting thread.
        // FinishViewOpenBookEvent and FinishViewNotOpenBookEvent are also handled by
        // ViewerLoadingActivity, and RemoveAllCtlEvent by BrowserActivity.
        putIndex(new SimpleSubscriberInfo(PortalMainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("removeAllCtl", RemoveAllCtlEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCreateMediaCtl", CreateMediaCtlEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDestroyMediaCtl", DestroyMediaCtlEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCreateMultiMediaSession", CreateMultiMediaSessionEvent.class),
            new SubscriberMethodInfo("onDestroyMediaSessionAndCTLEvent", DestroySessionAndCtlEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFavCardActivity", FavCardActivityEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFavSelectAction", FavSelectActionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOpenStudyRecordPage", OpenStudyRecordEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOpenStudyRecordPage", StudyRecordPageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOpenStudyRecordPage", TrainingStudyRecordEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOpenClassroomBook", OpenClassroomBookEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOpenClassroomBook", TrainingClassroomBookEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("addCourseContentFragment", AddCourseContentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClassroomChoose", ClassroomChooseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetRemoteBookInfo", RemoteBookInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddBookDetail", AddBookDetailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChannelMoreClick", ChannelMoreClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSpecialColumnClick", SpecialColumnClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetWebUrlEntityResponse", WebUrlEntityResponseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("finishViewOpenBook", FinishViewOpenBookEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("finishViewNotOpenBook", FinishViewNotOpenBookEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChannelSeriesMoreClick", ChannelSeriesMoreClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSpecialColumnDetailClick", SpecialColumnDetailClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCourseItemClick", CourseItemClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBookItemClick", BookItemClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBookItemClick", StoreBookItemClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDirectJumpEvent", DirectJumpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("addOrgMainPageFragment", AddOrgMainPageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("showPoint", ShowPointEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("showPoint", ClosePointEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDownloadErr", DownloadErrEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("webSwitchMain", WebSwitchMainEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("webLogin", WebLoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBabyGRShow", GrowthRecordShowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBabyAbilityShow", BabyAbilityShowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTrainingDetailClick", TrainingDetailClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("courseToTrainingFragment", CourseToTrainingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTrainingItemDescriptionClick", TrainingItemDescriptionClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTrainingMoreClick", TrainingMoreClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTrainingMenuClick", TrainingMenuClickEvent.class, ThreadMode.MAIN),
        }));

        // TrainingDetailHourJobFragment's single handler; TrainingJobReturnEvent has no other
        // subscriber in the table.
        putIndex(new SimpleSubscriberInfo(TrainingDetailHourJobFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTrainingJobReturn", TrainingJobReturnEvent.class, ThreadMode.MAIN),
        }));

        // CourseSelectFragment's handlers. onRecordPullSuccess and onRecordPullFail run on the
        // posting thread; the rest are delivered on the main thread. RecordPullFailEvent has no
        // other subscriber. ExamExitEvent is handled by three classes: this one,
        // CourseSelectPageFragment and CourseDetailIntroFragment.
        putIndex(new SimpleSubscriberInfo(CourseSelectFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecordPullSuccess", RecordPullSuccessEvent.class),
            new SubscriberMethodInfo("onRecordPullFail", RecordPullFailEvent.class),
            new SubscriberMethodInfo("onExamExit", ExamExitEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPaySuccess", ViewerPaySuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNotifyLogin", NotifyLoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetBookInfo", GetBookInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCourseMenuReturnClick", CourseMenuReturnClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSelectUnitClick", SelectUnitClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOpenNextLesson", OpenNextLessonEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOpenCardAct", OpenCardActEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onContinueClickEvent", ContinueClickEvent.class, ThreadMode.MAIN),
        }));

        // NoteMenuFragment's single handler. DeleteNoteEvent is also handled by EPubXPageFragment,
        // so one delete post reaches both when both are registered.
        putIndex(new SimpleSubscriberInfo(NoteMenuFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeleteNoteEvent", DeleteNoteEvent.class, ThreadMode.MAIN),
        }));

        // AgreePrivacyFragment's single handler. Agreement.CloseEvent is listed for six classes:
        // HomeEntry, DictActivity, this one, PersonalFragment, LoginFragment and VIPGoodsFragment.
        // DictActivity handles it through a method named onPrivacyClick.
        putIndex(new SimpleSubscriberInfo(AgreePrivacyFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCloseAgreement", Agreement.CloseEvent.class, ThreadMode.MAIN),
        }));

        // LogFragment subscribes to an event type nested inside LogFragment itself, so the entry
        // references the class both as subscriber and as the outer type of its event.
        putIndex(new SimpleSubscriberInfo(LogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLogPush", LogFragment.LogPushEvent.class, ThreadMode.MAIN),
        }));

        // MicroLibCateItemFragment's single handler; CateItemDataEvent has no other subscriber in
        // the table.
        putIndex(new SimpleSubscriberInfo(MicroLibCateItemFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGetData", CateItemDataEvent.class, ThreadMode.MAIN),
        }));

        // PersonalFragment's handlers. openVipCenterEvent is overloaded for OpenVipCenterEvent and
        // VipCenterOpenEvent, two distinct types from different packages, so both declarations
        // must exist. MessageEvent is shared with MessageFragment, PaySuccessEvent and
        // RechargeCoinEvent with RechargeFragment, and the baby info events with BabyInfoFragment.
        putIndex(new SimpleSubscriberInfo(PersonalFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("updataOrgName", OrgNameUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getMessageFlag", MessageFlagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserCancelSuccess", UserCancelSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChildReturnClick", ChildReturnClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCloseAgreement", Agreement.CloseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetBabyInfo", GetBabyInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBabyInfoChangeEvent", BabyInfoChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("openVipCenterEvent", OpenVipCenterEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("openVipCenterEvent", VipCenterOpenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSuccess", PaySuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetMessage", MessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSettingUserCancelClick", SettingUserCancelClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetRechargeCoin", RechargeCoinEvent.class, ThreadMode.MAIN),
        }));

        // RegisterTwoFragment's handlers. LoginResponseEvent is also handled by LoginFragment, and
        // ChangePwdResponseEvent by ChangePasswordFragment, so each of these responses reaches
        // both classes when both are registered.
        putIndex(new SimpleSubscriberInfo(RegisterTwoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginResponse", LoginResponseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChangePWDResponse", ChangePwdResponseEvent.class, ThreadMode.MAIN),
        }));

        // CoursePPTActivity's single handler, for menu clicks; PptMenuClickEvent has no other
        // subscriber in the table.
        putIndex(new SimpleSubscriberInfo(CoursePPTActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPPTMenuClick", PptMenuClickEvent.class, ThreadMode.MAIN),
        }));

        // MicroLibAdvResultFragment's search result handlers; each of the four event types has
        // this class as its only subscriber.
        putIndex(new SimpleSubscriberInfo(MicroLibAdvResultFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSearchPageSelected", SearchPageSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDoReqEvent", DoReqEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onResultReady", ResultReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("resetResultPageState", ResetResultPageStateEvent.class, ThreadMode.MAIN),
        }));

        // ScreeProjectionActivity's single handler. The method name string happens to match the
        // event type's simple name; Java allows a method named like a type, and the lookup uses
        // only this string and the parameter type.
        putIndex(new SimpleSubscriberInfo(ScreeProjectionActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("DeviceConnectedEvent", DeviceConnectedEvent.class, ThreadMode.MAIN),
        }));

        // DictFavContentFragment's single handler; DelClickEvent is imported from the dictionary
        // favourites package and has no other subscriber.
        putIndex(new SimpleSubscriberInfo(DictFavContentFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDelClick", DelClickEvent.class, ThreadMode.MAIN),
        }));

        // VideoDetailFragment's handlers. StopVideoEvent has no other subscriber, while
        // QuitViewerEvent and ViewerPaySuccessEvent are each shared with several other classes.
        putIndex(new SimpleSubscriberInfo(VideoDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onQuitViewer", QuitViewerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPaySuccess", ViewerPaySuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("shouldStopVideoAndRemoveView", StopVideoEvent.class, ThreadMode.MAIN),
        }));

        // QuestionPage's handlers, identical in names, types and modes to four of
        // VideoQuestionPage's entries; changing a method signature in one class leaves the other's
        // entry unaffected, since each entry is resolved against its own class.
        putIndex(new SimpleSubscriberInfo(QuestionPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("acceptRefreshPageEvent", RefreshPageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onQuestionCheckClick", QuestionCheckClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCommitAnswer", CommitAnswerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("highlightAnswerBlank", HighlightAnswerBlankEvent.class, ThreadMode.MAIN),
        }));

        // PDFVideoActivity's single handler. Its name ends in a lower-case k, while
        // PlaylistFragment, MultimediaService and SpecialDetailFragment use upper-case OK; each
        // string is checked only against its own class.
        putIndex(new SimpleSubscriberInfo(PDFVideoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLessonDownloadOk", LessonDownloadOkEvent.class, ThreadMode.MAIN),
        }));

        // MicroLibGroupDetailFragment's handlers. SearchMoreClickEvent is handled by three
        // classes: this one, MicroLibSearchFragment and ViewerSearchFragment, so a single click
        // event can reach all three when they are registered together.
        putIndex(new SimpleSubscriberInfo(MicroLibGroupDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGroupDetailData", GroupDetailDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSearchMoreClick", SearchMoreClickEvent.class, ThreadMode.MAIN),
        }));

        // PromoFragment's handlers. onWXAuthEvent has no mode and runs on the posting thread
        // before post returns; the other two are delivered on the main thread.
        putIndex(new SimpleSubscriberInfo(PromoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDataEvent", PromoDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWXAuthEvent", WXAuthEvent.class),
            new SubscriberMethodInfo("onCheckoutEvent", CheckoutEvent.class, ThreadMode.MAIN),
        }));

        // BrowserActivity's single handler. RemoveAllCtlEvent is also handled by
        // PortalMainActivity through a method of the same name.
        putIndex(new SimpleSubscriberInfo(BrowserActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("removeAllCtl", RemoveAllCtlEvent.class, ThreadMode.MAIN),
        }));

        // WelcomeActivityBeforInit's single handler, whose name equals the event's simple name;
        // QuitEvent has no other subscriber in the table.
        putIndex(new SimpleSubscriberInfo(WelcomeActivityBeforInit.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("QuitEvent", QuitEvent.class, ThreadMode.MAIN),
        }));

        // LoginFragment's handlers, twenty of them, covering login, third-party login,
        // registration and agreement events. It is the only subscriber to Agreement.ShowEvent,
        // while Agreement.CloseEvent, LoginResponseEvent, BabyInitEvent and QQLoginCompleteEvent
        // are shared with other classes. All run on the main thread.
        putIndex(new SimpleSubscriberInfo(LoginFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onHideInput", HideInputEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowAgreement", Agreement.ShowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCloseAgreement", Agreement.CloseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginResponse", LoginResponseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBabyInit", BabyInitEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginFail", LoginFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onQQLoginComplete", QQLoginCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onQQLoginError", QQLoginErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onQQLoginCancel", QQLoginCancelEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThirdLoginSuccess", ThirdLoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThirdLoginFail", ThirdLoginFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThirdLoginBindPN", ThirdLoginBindPnEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThirdLoginKickMember", ThirdLoginKickMemberEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThirdLoginSetBtn", ThirdLoginSetBtnEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRegisterOneSuccess", RegisterOneSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRegisterTwoSuccess", RegisterTwoSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCloseLogin", CloseLoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCloseRegisterOne", CloseRegisterOneEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCloseRegisterTwo", CloseRegisterTwoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCloseRegisterResult", CloseRegisterResultEvent.class, ThreadMode.MAIN),
        }));

        // FavoriteFragment's single handler. ItemFavEvent is also handled by
        // MicroLibItemDetailFragment, with the same method name.
        putIndex(new SimpleSubscriberInfo(FavoriteFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onItemFavEvent", ItemFavEvent.class, ThreadMode.MAIN),
        }));

        // CourseClassroomRegFragment's handlers. NotifyLoginEvent and LoginCancelEvent are shared
        // with other classes; onJoinSuccess here takes ClassroomJoinSuccessEvent, so it does not
        // receive the JoinSuccessEvent that AppBaseActivity handles.
        putIndex(new SimpleSubscriberInfo(CourseClassroomRegFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onClassroomInfoGet", ClassroomInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNotifyLogin", NotifyLoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("loginCancel", LoginCancelEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onJoinSuccess", ClassroomJoinSuccessEvent.class, ThreadMode.MAIN),
        }));

        // BookStoreActivity's handlers. NotifyLoginEvent arrives here through a method named
        // onLogin rather than onNotifyLogin, and LearnStateChangeEvent through
        // onLearnStatusChange; LogoutEvent and ARActionClickEvent have no other subscriber.
        putIndex(new SimpleSubscriberInfo(BookStoreActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onARActionClick", ARActionClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogout", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogin", NotifyLoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLearnStatusChange", LearnStateChangeEvent.class, ThreadMode.MAIN),
        }));

        // ViewerLoadingActivity's handlers. The two finish events are shared with
        // PortalMainActivity, so both react to a single post when both are registered;
        // UpdateProgressEvent is handled only here.
        putIndex(new SimpleSubscriberInfo(ViewerLoadingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("finishViewOpenBook", FinishViewOpenBookEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("finishViewNotOpenBook", FinishViewNotOpenBookEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("updateProgress", UpdateProgressEvent.class, ThreadMode.MAIN),
        }));

        // MicroLibCateFragment's handlers; MicroLibCateDataEvent and TopLevelSelectEvent have no
        // other subscriber in the table.
        putIndex(new SimpleSubscriberInfo(MicroLibCateFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMicroLibCateDataEvent", MicroLibCateDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTopLevelSelect", TopLevelSelectEvent.class, ThreadMode.MAIN),
        }));

        // MicroLibSearchFragment's handlers. SearchMoreClickEvent is shared with two other
        // classes, while SwitchPageDoSearchEvent and RefreshItemHistoryEvent are handled only
        // here.
        putIndex(new SimpleSubscriberInfo(MicroLibSearchFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSearchMoreClick", SearchMoreClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSwitchPageDoSearch", SwitchPageDoSearchEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshItemHistory", RefreshItemHistoryEvent.class, ThreadMode.MAIN),
        }));

        // DictInterpretFragment's handlers; TitleUpdateEvent, JumpWordEvent and PopWordEvent each
        // have this class as their only subscriber.
        putIndex(new SimpleSubscriberInfo(DictInterpretFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTitleUpdate", TitleUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onJumpWord", JumpWordEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPopWord", PopWordEvent.class, ThreadMode.MAIN),
        }));

        // BabyInfoChangeFragment's handlers. NickNameModEvent, GenderPickedEvent and
        // DatePickedEvent are shared with PersonalInfoFragment, and BabyInfoChangeEvent reaches
        // this class through a method named onChangeEvent. BloodPickedEvent is handled only here.
        putIndex(new SimpleSubscriberInfo(BabyInfoChangeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("closeErrAlert", CloseErrAlertEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNickNameMod", NickNameModEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGenderPicked", GenderPickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDatePicked", DatePickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBloodPicked", BloodPickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChangeEvent", BabyInfoChangeEvent.class, ThreadMode.MAIN),
        }));

        // DictSearchAdvFragment's handlers. SearchFinishEvent is shared with DictSearchFragment,
        // and ShowAdvSearchEvent is handled only here.
        putIndex(new SimpleSubscriberInfo(DictSearchAdvFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSearchFinish", SearchFinishEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowAdvSearch", ShowAdvSearchEvent.class, ThreadMode.MAIN),
        }));

        // BookcaseFragment's single handler; CollChangeEvent has no other subscriber in the table.
        putIndex(new SimpleSubscriberInfo(BookcaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCollChange", CollChangeEvent.class, ThreadMode.MAIN),
        }));

        // CourseDetailMenuFragment's handlers. onRefreshPreMaterial, onRecordPullSuccess and
        // onMarsRecordSuccess run on the posting thread; the other five are delivered on the main
        // thread. Its onGetBookInfo takes CourseBookInfoEvent, not the GetBookInfoEvent used by
        // CourseContentFragment and CourseSelectFragment.
        putIndex(new SimpleSubscriberInfo(CourseDetailMenuFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshPreMaterial", RefreshPreMaterialEvent.class),
            new SubscriberMethodInfo("onRecordPullSuccess", RecordPullSuccessEvent.class),
            new SubscriberMethodInfo("onHighlight", HighlightEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMarsRecordSuccess", MarsRecordSuccessEvent.class),
            new SubscriberMethodInfo("onGetBookInfo", CourseBookInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClassroomChoosed", ClassroomChosenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClassroomConfirmed", ClassroomConfirmedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNewDataEvent", NewDataEvent.class, ThreadMode.MAIN),
        }));

        // QuestionPaperFragment's single handler; ClickQuestionItemEvent has no other subscriber
        // in the table.
        putIndex(new SimpleSubscriberInfo(QuestionPaperFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onClickQuestionItem", ClickQuestionItemEvent.class, ThreadMode.MAIN),
        }));

        // MessageFragment's single handler; MessageEvent is also handled by PersonalFragment
        // through a method of the same name.
        putIndex(new SimpleSubscriberInfo(MessageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGetMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        // CourseDetailIntroFragment's handlers. The two classroom events are shared with
        // CourseDetailMenuFragment under the same method names, and ExamExitEvent with two other
        // classes.
        putIndex(new SimpleSubscriberInfo(CourseDetailIntroFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onExamExit", ExamExitEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClassroomChoosed", ClassroomChosenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClassroomConfirmed", ClassroomConfirmedEvent.class, ThreadMode.MAIN),
        }));

        // ChannelPageFragment's single handler; it is one of eight classes listed for
        // QuitViewerEvent.
        putIndex(new SimpleSubscriberInfo(ChannelPageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onQuitViewer", QuitViewerEvent.class, ThreadMode.MAIN),
        }));

        // VIPFragment's handlers. VipPaySuccessEvent is shared with BookDetailFragment;
        // CloseGoodsEvent and CloseVipRecordEvent are handled only here.
        putIndex(new SimpleSubscriberInfo(VIPFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("closeGoodsFragment", CloseGoodsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("closeVIPRecord", CloseVipRecordEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPaySuccess", VipPaySuccessEvent.class, ThreadMode.MAIN),
        }));

        // WelcomeActivity's handlers. NotifyLoginEvent is shared with six other classes;
        // APCloseEvent, ARMainEvent and ARScanEvent are handled only here.
        putIndex(new SimpleSubscriberInfo(WelcomeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAPClose", APCloseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onARMainEvent", ARMainEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNotifyLogin", NotifyLoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onARScanEvent", ARScanEvent.class, ThreadMode.MAIN),
        }));

        // EPubXPageFragment's reader page handlers. CancelEditNoteEvent and FinishNoteEvent are
        // also handled by EPubXActivity, and DeleteNoteEvent by NoteMenuFragment, so each of these
        // note posts reaches two classes when both are registered.
        putIndex(new SimpleSubscriberInfo(EPubXPageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onActivityEvent", ActivityEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTurnPageEvent", TurnPageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVolumeTurnPageEvent", VolumeTurnPageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowBookPageEvent", ShowBookPageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("clearSearchHighLight", ClearSearchHighlightEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSwitchTurnPageKind", SwitchTurnPageKindEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSwitchWebviewAudioEvent", SwitchWebviewAudioEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeleteNoteEvent", DeleteNoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCancelEditNoteEvent", CancelEditNoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFinishNoteEvent", FinishNoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSyncBookNoteEvent", SyncBookNoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideActionModeEvent", HideActionModeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNoteMenuClickedEvent", NoteMenuClickedEvent.class, ThreadMode.MAIN),
        }));

        // DictInterpretContentFragment's single handler; ScrollToTopEvent has no other subscriber
        // in the table.
        putIndex(new SimpleSubscriberInfo(DictInterpretContentFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onScrollToTop", ScrollToTopEvent.class, ThreadMode.MAIN),
        }));

        // EPubXSearchFragment's single handler; SearchCompleteEvent has no other subscriber in the
        // table.
        putIndex(new SimpleSubscriberInfo(EPubXSearchFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSearchComplete", SearchCompleteEvent.class, ThreadMode.MAIN),
        }));

        // CoursePPTContentFragment's drawing and content handlers; each of the six event types,
        // including UndoEvent, RedoEvent and CleanEvent, has this class as its only subscriber.
        putIndex(new SimpleSubscriberInfo(CoursePPTContentFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDrawingReady", DrawingReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onContentReady", PptContentReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPaintClick", PaintClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUndo", UndoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRedo", RedoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClean", CleanEvent.class, ThreadMode.MAIN),
        }));

        // DataDialogFragment's single handler; DataEvent has no other subscriber in the table.
        putIndex(new SimpleSubscriberInfo(DataDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDataEvent", DataEvent.class, ThreadMode.MAIN),
        }));

        // SeriesDetailFragment's handlers. PayGetSeriesSuccessEvent is shared with
        // BookPurchaseDialogFragment, and QuitViewerEvent with seven other classes.
        putIndex(new SimpleSubscriberInfo(SeriesDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPayGetSeriesSuccess", PayGetSeriesSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSeriesDetailSuccess", SeriesDetailSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onQuitViewer", QuitViewerEvent.class, ThreadMode.MAIN),
        }));

        // SpecialDetailFragment's handlers. The two download events are shared with
        // PlaylistFragment, and LessonDownloadOkEvent with two more classes; FilterItemClickEvent
        // and LessonPlayStartEvent are handled only here.
        putIndex(new SimpleSubscriberInfo(SpecialDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFilterItemClick", FilterItemClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLessonDownloadOK", LessonDownloadOkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBookDownloadEvent", BookDownloadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLessonPlayStart", LessonPlayStartEvent.class, ThreadMode.MAIN),
        }));

        // ChangePasswordFragment's single handler; ChangePwdResponseEvent is also handled by
        // RegisterTwoFragment.
        putIndex(new SimpleSubscriberInfo(ChangePasswordFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onChangePWDResponse", ChangePwdResponseEvent.class, ThreadMode.MAIN),
        }));

        // MenuPanel's handlers. SwitchFontEvent is shared with FontPageFragment and EPubXActivity,
        // while SwitchMenuStatusEvent is handled only here.
        putIndex(new SimpleSubscriberInfo(MenuPanel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSwitchMenuStatusEvent", SwitchMenuStatusEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSwitchFontEvent", SwitchFontEvent.class, ThreadMode.MAIN),
        }));

        // MultimediaMainFragment's handlers. ChangeRichUrlEvent and CourseNameEvent are also
        // handled by MultimediaVideoFragment, so both fragments update from one post;
        // ChangeCoverEvent is handled only here.
        putIndex(new SimpleSubscriberInfo(MultimediaMainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onChangeRichUrl", ChangeRichUrlEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChangeCover", ChangeCoverEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("setCourseName", CourseNameEvent.class, ThreadMode.MAIN),
        }));

        // NewsFragment's single handler; NewsPraiseEvent has no other subscriber in the table.
        putIndex(new SimpleSubscriberInfo(NewsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewsPraise", NewsPraiseEvent.class, ThreadMode.MAIN),
        }));

        // MultimediaVideoFragment's handlers. onPlayLesson and onChangeRichUrl both take
        // ChangeRichUrlEvent, so each posted ChangeRichUrlEvent invokes both methods on every
        // registered instance, plus MultimediaMainFragment's handler. Several names start with a
        // capital letter; each string must match the declared method exactly for registration to
        // succeed.
        putIndex(new SimpleSubscriberInfo(MultimediaVideoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPlayLesson", ChangeRichUrlEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChangeRichUrl", ChangeRichUrlEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("setCourseName", CourseNameEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSpeedUpdate", SpeedUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSpeedClose", SpeedCloseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("DestoryEvent", DestroyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("ExitScreecEvent", ExitScreenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("playVideoEvent", PlayVideoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("TransportStateEvent", TransportStateEvent.class, ThreadMode.MAIN),
        }));

        // ViewerSearchFragment's handlers. SearchResultClickEvent is handled only here, while
        // SearchMoreClickEvent is shared with two other classes.
        putIndex(new SimpleSubscriberInfo(ViewerSearchFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSearchResultClick", SearchResultClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSearchMoreClick", SearchMoreClickEvent.class, ThreadMode.MAIN),
        }));

        // RegisterOneFragment's handlers. userUnbindPnEvent and onUserBindPhEvent repeat names and
        // types from PersonalInfoFragment, and BindMailEvent reaches both classes. The three
        // response events, GetCodeResponseEvent, BindPnResponseEvent and VerifyResponseEvent, are
        // handled only here.
        putIndex(new SimpleSubscriberInfo(RegisterOneFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBindMailEvent", BindMailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("userUnbindPnEvent", UnbindPhoneEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserBindPhEvent", BindPhoneEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetCodeResponse", GetCodeResponseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBindPNResponse", BindPnResponseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVerifyResponse", VerifyResponseEvent.class, ThreadMode.MAIN),
        }));

        // EPubXActivity's reader handlers. onRecordPullSuccess alone runs on the posting thread.
        // onShareNoteInLifeEvent is overloaded for ShareNoteInLifeEvent and LifeShareEvent, so
        // both declarations must exist. Several note events are shared with EPubXPageFragment, and
        // SwitchFontEvent with two other classes.
        putIndex(new SimpleSubscriberInfo(EPubXActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecordPullSuccess", RecordPullSuccessEvent.class),
            new SubscriberMethodInfo("onComputeEvent", ComputeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPageEvent", PageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTurnSearchPage", TurnSearchPageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTurnChapterEvent", TurnChapterEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideToolBarEvent", HideToolBarEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSwitchFontEvent", SwitchFontEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowAltDataEvent", ShowAltDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowEditNoteEvent", ShowEditNoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onJumpNoteEvent", JumpNoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCancelEditNoteEvent", CancelEditNoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSaveNoteEvent", SaveNoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFinishNoteEvent", FinishNoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCopyNoteEvent", CopyNoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareNoteEvent", ShareNoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCancelShareNoteEvent", CancelShareNoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareNoteInFriendEvent", ShareNoteInFriendEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareNoteInLifeEvent", ShareNoteInLifeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareNoteInLifeEvent", LifeShareEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSwitchMenuItemEvent", SwitchMenuItemEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowWebPageEvent", ShowWebPageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSwitchProgressDialogEvent", SwitchProgressDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRenditionPageChange", RenditionPageChangeEvent.class, ThreadMode.MAIN),
        }));

        // VIPGoodsFragment's single handler; it is one of six classes listed for
        // Agreement.CloseEvent.
        putIndex(new SimpleSubscriberInfo(VIPGoodsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCloseAgreement", Agreement.CloseEvent.class, ThreadMode.MAIN),
        }));

        // VideoLessonLoader's single handler, named after its event type; FirstVideoLessonEvent
        // has no other subscriber in the table.
        putIndex(new SimpleSubscriberInfo(VideoLessonLoader.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("FirstVideoLessonEvent", FirstVideoLessonEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Stores one description under the class it describes. The handler methods are not looked up
     * here: the library resolves each name and event type against the class when it asks the info
     * for its methods during registration, so a misspelled name only fails when that class
     * registers, not during class initialization.
     */
    private static void putIndex(SubscriberInfo info) {
        // getSubscriberClass returns the first argument given to the SimpleSubscriberInfo
        // constructor, so the key always agrees with the description's own class.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Called by EventBus's method finder once for the registering class and again for each
     * superclass it walks to; the finder stops its walk at java., javax. and android. classes.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // An exact key match only: passing a subclass of an indexed class returns null here, and
        // the parent's entry is reached only when the finder asks for the parent class itself.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Both branches return the looked-up value, so the method's result is exactly the map's
        // result for that class.
        if (info != null) {
            return info;
        } else {
            // A null tells the finder to reflect on this class level for annotated methods; if
            // neither the index nor reflection finds any handler across the whole hierarchy, the
            // register call fails with an EventBusException.
            return null;
        }
    }
}
